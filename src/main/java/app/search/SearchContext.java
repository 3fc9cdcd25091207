package app.search;

import ai.move.scoring.MoveEvaluator;
import com.google.common.base.Optional;
import game.GameMove;
import java.util.List;
import session.GameSession;

/**
 * Parameters of one search iteration.
 */
public final class SearchContext {
  public final GameSession board;
  public final long timeLeftMs;
  public final Optional<MoveEvaluator> evaluator;
  public final int depth;
  /** Moves of the previous iteration, best first; searched first in that order. */
  public final Optional<List<GameMove>> previousRanking;

  public SearchContext(GameSession board, long timeLeftMs, Optional<MoveEvaluator> evaluator, int depth,
                       Optional<List<GameMove>> previousRanking) {
    this.board = board;
    this.timeLeftMs = timeLeftMs;
    this.evaluator = evaluator;
    this.depth = depth;
    this.previousRanking = previousRanking;
  }
}
