package com.rensalix.serializable.tile;

/** Marker for a board position type. */
public interface Coordinate {
}
