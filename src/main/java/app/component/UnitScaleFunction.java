/*
 * Scale function that gives checkers pieces a constant scale of 1.0, shared through a single
 * instance.
 */
package app.component;

import checkers.CheckersPieceType;
import app.graphics.ScaleFunction;
import variant.GameVariant;

public final class UnitScaleFunction implements ScaleFunction {
    public static final UnitScaleFunction INSTANCE = new UnitScaleFunction();

    @Override
    public final float scaleOf(GameVariant piece) {
        // A variant that is not a CheckersPieceType makes this cast throw ClassCastException; a
        // null piece passes the cast and also gets 1.0.
        CheckersPieceType pieceType = (CheckersPieceType)piece;

            return 1.0F;

    }
}
