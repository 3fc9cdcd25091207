package app.graphics;

import variant.PieceType;

/** Gives the drawing scale of a piece type. */
public interface ScaleFunction {
    float scaleOf(PieceType piece);
}
