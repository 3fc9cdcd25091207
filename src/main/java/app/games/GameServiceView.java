package app.games;

import leaderboard.Leaderboard;

/**
 * Game-service actions the UI calls. GamesClientImpl implements these offline, keeping state in
 * memory.
 */
public interface GameServiceView {

   void setPlayerFlag(String playerName, boolean isOnline);

   void showPlayOnlineScreen();

   void showLeaderboard(Leaderboard category, boolean keepWebView);

   void showAllLeaderboards();

   void startQuickMatch();

   boolean isConnecting();

  /**
   * Returns the best stored score, or a default that depends on the sort order when none is
   * stored.
   */
  long getHighScore(Leaderboard category);

   void syncGame(SavedGameUpdate saveUpdate);

  void showAchievements();

  String getPlayerName();

  void setStatus(String info);

  void submitScore(Leaderboard category, long score);

  void unlockAchievement(String achievementId);

   void rematch();

   boolean isSupported();

   void showInvitations();

   boolean isSignedIn();
  /** Whether the in-app leaderboard screen is offered; the online and offline clients both keep boards. */
  default boolean supportsLeaderboards() {
    return true;
  }

  /** Help from the game services; they offer none of their own here. */
  default void showHelp() {
  }

  /** The leaderboard whose id (its constant's name) is given. */
  default void showLeaderboard(String leaderboardId, boolean keepWebView) {
    showLeaderboard(Leaderboard.valueOf(leaderboardId), keepWebView);
  }

  /** The leaderboard screen, as it opens (ActivityTask 4): loads the board whose id is given. */
  default void load(String leaderboardId) {
    showLeaderboard(leaderboardId, false);
  }
}
