package checkers.game;

import com.google.common.base.Predicate;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.checkers.referee.CheckersPieceMoveExtra;

/** Accepts the legal moves with the from and to cells of a move made through the UI. */
final class MoveMatcher implements Predicate<CheckersPieceMoveExtra> {
    private final CheckersPieceMove move;

    MoveMatcher(CheckersPieceMove move) {
        this.move = move;
    }

    @Override
    public boolean apply(CheckersPieceMoveExtra candidate) {
        return candidate.getFromCell().equals(move.getFromCell())
                && candidate.getToCell().equals(move.getToCell());
    }
}
