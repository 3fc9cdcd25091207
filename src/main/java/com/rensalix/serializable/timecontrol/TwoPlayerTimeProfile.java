package com.rensalix.serializable.timecontrol;

/** Common type of the mutable and immutable two-player clock profiles. */
public interface TwoPlayerTimeProfile extends TimeProfile {
}
