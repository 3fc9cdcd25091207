/*
 * Guava predicate that picks out the legal move equal to a given plain move. Unlike MoveMatcher,
 * it compares whole moves through the candidate's equals, not only the from and to cells.
 */
package checkers.game;

import com.google.common.base.Predicate;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.checkers.referee.CheckersPieceMoveExtra;

/** Accepts the legal move equal to the given move. */
final class MoveEquals implements Predicate<CheckersPieceMoveExtra> {
    private final CheckersPieceMove move;

    MoveEquals(CheckersPieceMove move) {
        this.move = move;
    }

    @Override
    public boolean apply(CheckersPieceMoveExtra candidate) {
        return candidate.equals(move);
    }
}
