/*
 * Adapts a checkers game object to two interfaces: the MoveFilter reads (outcome, played moves,
 * turn count, side to move) and the MoveQueue operations (reset, apply, undo, list moves). Every
 * method forwards to the wrapped game, so both views share its state, and getMoveState and all
 * return the same getMoves list.
 */
package engine;

import app.game.MoveQueue;
import checkers.CheckersPieceType;
import checkers.game.CheckersGame;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.checkers.referee.CheckersPieceMoveExtra;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import java.util.List;
import result.GameResult;

/** The checkers rules engine seen as a MoveFilter, and the MoveQueue that plays on it. */
public final class CheckersMoveFilter implements MoveFilter<CheckersPieceType, Cell, Dimension, CheckersPieceMove>,
        MoveQueue<CheckersPieceMove> {
    public final CheckersGame game;

    public CheckersMoveFilter(CheckersGame game) {
        this.game = game;
    }

    @Override
    public GameResult checkOutcome() {
        return game.getGameStatus();
    }

    @Override
    public List<CheckersPieceMove> getMoveState() {
        return game.getMoves();
    }

    @Override
    public int getTurnCount() {
        return game.getMoveCount();
    }

    @Override
    public GameSide currentSide() {
        return game.getCurrentSide();
    }

    @Override
    public void reset() {
        game.reset();
    }

    @Override
    public boolean apply(CheckersPieceMove move) {
        // The incoming move is matched against the game's legal moves, and the matched move with
        // its extra data is what gets applied, not the caller's object.
        CheckersPieceMoveExtra legal = game.findMatchingMove(move);
        // An unmatched move leaves the game untouched and reports false.
        if (legal == null) {
            return false;
        }
        game.applyMove(legal);
        return true;
    }

    @Override
    public boolean undoMove() {
        return game.undo();
    }

    @Override
    public List<CheckersPieceMove> all() {
        return game.getMoves();
    }
}
