/*
 * Passes the first matching cloud score load to the current game session. Every load is logged.
 * Only a load whose board id equals the AI_BEST_SCORE config's id reaches the session, and after
 * that the flag turns every later call into a log-only return.
 */
package app.games;

import app.game.GameSession;
import leaderboard.Leaderboard;
import leaderboard.LeaderboardConfig;
import leaderboard.LeaderboardScores;
import leaderboard.ScoreListener;
import logging.Logger;
import logging.LoggerFactory;
import util.observable.ObservableValue;

/**
 * Tells the game session once that a cloud score has loaded, and only for the score of the
 * AI_BEST_SCORE leaderboard.
 */
public final class CloudScoreListener implements ScoreListener {
  public final Logger logger;
  public final ObservableValue<GameSession> sessionProvider;
  /**
   * This is set only on a match and never reset, so the session hears of at most one load per
   * listener.
   */
  public boolean scoreSent = false;

  public CloudScoreListener(LoggerFactory loggerFactory,
      ObservableValue<GameSession> sessionProvider) {
    logger = loggerFactory.create(
        CloudScoreListener.class);
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void onScoreLoaded(LeaderboardScores scores, String leaderboardId, long score) {
    logger.log("Cloud score loaded for " +leaderboardId + " Score = " + score);
    if(scoreSent) {
      return;
    }
    LeaderboardConfig myScoreConfig = scores.scores.get(Leaderboard.AI_BEST_SCORE).info;
    // A null config for AI_BEST_SCORE means nothing is sent and the flag stays false.
    if(myScoreConfig != null) {
      String singleId = myScoreConfig.id;
      // Objects.equals accepts null on either side; a null leaderboardId matches only a null
      // config id.
      if(java.util.Objects.equals(leaderboardId, singleId)) {
        logger.log("Will invoke cloudScoreLoaded because single id = " + singleId
            + " myId = " + leaderboardId);
        // The flag is set before the session call, so a call that re-enters from
        // onCloudScoreLoaded returns early. get() reads the session current at that moment.
        scoreSent = true;
        sessionProvider.get().onCloudScoreLoaded();
      }
    }
  }
}
