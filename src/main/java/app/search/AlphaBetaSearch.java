package app.search;

import ai.move.scoring.MoveEvaluator;
import checkers.game.CheckersGame;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import game.GameMove;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Negamax search with alpha-beta pruning. Leaves take the evaluator's scores, which favour the side
 * that made the move.
 */
public final class AlphaBetaSearch {

  static final Comparator<GameMove> BEST_FIRST = (a, b) -> Integer.compare(b.getValue(), a.getValue());

  /**
   * Searches every root move and leaves the result in root. Depth 0 ranks the moves by their scores
   * alone. Each root move gets the window just below the best value so far, so ties keep exact
   * values while worse moves score below the best.
   */
  public void search(RootSearch root, int depth, int alpha, int beta) {
    MoveEvaluator evaluator = root.context.evaluator.get();
    List<GameMove> moves = evaluator.evaluate(root.context.board);
    moves.sort(BEST_FIRST);
    if (root.context.previousRanking.isPresent()) {
      List<GameMove> previous = root.context.previousRanking.get();
      moves.sort(Comparator.comparingInt(m -> previous.contains(m) ? previous.indexOf(m) : previous.size()));
    }
    List<GameMove> ranked = new ArrayList<>();
    int best = alpha;
    for (GameMove move : moves) {
      int value = depth == 0 ? move.getValue()
          : valueAfter(root, evaluator, move, depth - 1, Math.max(alpha, best - 1), beta);
      if (root.timedOut) {
        return;
      }
      move.setValue(value);
      ranked.add(move);
      best = Math.max(best, value);
    }
    ranked.sort(BEST_FIRST);
    root.rankedMoves = ranked;
    root.bestMove = ranked.isEmpty() ? null : ranked.get(0);
  }

  /** Value for the side to move in the session, within (alpha, beta). */
  int negamax(RootSearch root, MoveEvaluator evaluator, int depth, int alpha, int beta) {
    List<GameMove> moves = evaluator.evaluate(root.context.board);
    moves.sort(BEST_FIRST);
    int best = -1000000000;
    for (GameMove move : moves) {
      int value = depth == 0 ? move.getValue() : valueAfter(root, evaluator, move, depth - 1, alpha, beta);
      if (root.timedOut) {
        return 0;
      }
      best = Math.max(best, value);
      alpha = Math.max(alpha, value);
      if (alpha >= beta) {
        break;
      }
    }
    return best;
  }

  /** Value of one move for its mover: plays it, searches the reply and takes it back. */
  int valueAfter(RootSearch root, MoveEvaluator evaluator, GameMove move, int depth, int alpha, int beta) {
    CheckersGame game = (CheckersGame) root.context.board;
    game.applyMove((CheckersPieceMove) move);
    try {
      if (root.isTimeUp()) {
        return 0;
      }
      // A finished game keeps the evaluator's score for the move.
      if (game.getGameStatus().isDecided()) {
        return move.getValue();
      }
      return -negamax(root, evaluator, depth, -beta, -alpha);
    } finally {
      game.undo();
    }
  }
}
