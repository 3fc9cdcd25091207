package app.graphics;

import variant.GameVariant;

/** Gives the drawing scale of a piece type. */
public interface ScaleFunction {
    float scaleOf(GameVariant piece);
}
