package com.rensalix.serializable.tile;

/** A board shape whose positions are of type COORD. */
public interface DimensionType<COORD extends Coordinate> {
}
