/*
 * Singleton Guava function that turns a legal move into a plain move through
 * CheckersPieceMove.createAI, for code that works on plain moves.
 */
package checkers.game;

import com.google.common.base.Function;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.checkers.referee.CheckersPieceMoveExtra;

/** Turns a legal move into a plain move (cells only). */
enum MoveConverter implements Function<CheckersPieceMoveExtra, CheckersPieceMove> {
    INSTANCE;

    @Override
    public CheckersPieceMove apply(CheckersPieceMoveExtra move) {
        // Passing the intermediate cells keeps the route between the start and end cells, not just
        // its two ends.
        return CheckersPieceMove.createAI(move.getFromCell(), move.getToCell(), move.getIntermediateCells());
    }
}
