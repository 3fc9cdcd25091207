package checkers;

import com.rensalix.serializable.side.GameSide;

import java.util.function.IntFunction;

import variant.GameVariant;

/** The four checkers pieces; boards store their ordinals. */
public enum CheckersPieceType implements GameVariant {
    FIRST_SOLDIER,
    FIRST_KING,
    SECOND_SOLDIER,
    SECOND_KING;

    public GameSide getSide() {
        return this == FIRST_SOLDIER || this == FIRST_KING ? GameSide.FIRST : GameSide.SECOND;
    }

    /** Gives the piece for a stored ordinal. */
    public static class Factory implements IntFunction<CheckersPieceType> {
        @Override
        public CheckersPieceType apply(int ordinal) {
            return values()[ordinal];
        }
    }
}
