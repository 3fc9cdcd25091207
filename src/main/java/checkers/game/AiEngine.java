/*
 * Gathers what the AI reads about a checkers game in progress: the playable moves, the side to
 * move, the result, the piece board and the rule options.
 */
package checkers.game;

import board.ReadableBoard;
import checkers.CheckersPieceType;
import com.rensalix.serializable.checkers.referee.CheckersPieceMoveExtra;
import com.rensalix.serializable.side.GameSide;
import game.options.BoardOptions;
import result.GameResult;

import java.util.List;

/** What the AI evaluator reads from the rules engine. */
public interface AiEngine {
    List<CheckersPieceMoveExtra> getPlayableMoves();

    GameSide getCurrentSide();

    GameResult getGameStatus();

    ReadableBoard<CheckersPieceType> getBoard();

    BoardOptions getRules();
}
