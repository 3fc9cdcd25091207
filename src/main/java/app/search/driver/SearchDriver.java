package app.search.driver;

import app.ai.IterativeDeepeningPlayer;
import app.search.AlphaBetaSearch;
import logging.Logger;
import logging.LoggerFactory;

/**
 * Holds the search and a logger for the iterative-deepening player.
 */
public final class SearchDriver {
  public final Logger logger;
  public final AlphaBetaSearch alphaBeta;

  public SearchDriver(LoggerFactory loggerFactory, AlphaBetaSearch alphaBeta) {
    this.logger = loggerFactory.create(IterativeDeepeningPlayer.class);
    this.alphaBeta = alphaBeta;
  }
}
