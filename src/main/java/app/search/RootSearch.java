package app.search;

import game.GameMove;
import java.util.List;

/**
 * Root of one search iteration: collects the ranked moves and watches the time budget.
 */
public final class RootSearch {
  public final SearchContext context;
  public final long deadlineMs;
  public GameMove bestMove;
  public boolean timedOut;
  /** Root moves with their values, best first. */
  public List<GameMove> rankedMoves;

  public RootSearch(SearchContext context) {
    this.context = context;
    this.deadlineMs = System.currentTimeMillis() + context.timeLeftMs;
  }

  /** Marks the iteration as timed out once its budget is spent. */
  public boolean isTimeUp() {
    if (System.currentTimeMillis() >= deadlineMs) {
      timedOut = true;
    }
    return timedOut;
  }
}
