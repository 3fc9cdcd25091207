package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

/** Read-only clock state for both sides. */
public interface TimeProfile {
    boolean isNoTimeLimitForSide(GameSide side);

    int getTimeLeftForSideSec(GameSide side);
}
