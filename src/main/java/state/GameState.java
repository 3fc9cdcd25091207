package state;

import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.checkers.referee.CheckersPieceMoveExtra;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;

import java.util.List;

/** Play, query and undo on the rules engine. */
public interface GameState {
    void reset();

    List<CheckersPieceMove> getLegalMoves();

    CheckersPieceMoveExtra findMatchingMove(CheckersPieceMove move);

    boolean isLegalMove(PieceMove move);

    boolean canMoveFrom(Coordinate origin);

    /** The only cell that can move, or null. */
    Cell getOnlyMovableCell();

    boolean isInCaptureSequence();

    boolean undo();

    List<CheckersPieceMove> getMoves();

    int getMoveCount();

    boolean hasMoveHistory();
}
