package com.rensalix.serializable.move;

/** Base type of a serializable board move. */
public interface PieceMove {
}
