/*
 * Carries what opening a leaderboard view needs: the path, the rows to show, display flags and the
 * leaderboard id, all set once by the constructor.
 */
package app.boardui;

import java.util.List;

/** A request to open a leaderboard view with the given entries. */
public class LeaderboardRequest {

  public final String path;
  public final List<ScoreEntry> entries;
  public final boolean enableScoreDetails;
  public final boolean social;
  public final boolean keepWebView;
  public final String leaderboardId;

  public LeaderboardRequest(String path, List<ScoreEntry> entries, boolean enableScoreDetails,
      boolean social, boolean keepWebView, String leaderboardId) {
    this.path = path;
    // The entries list is stored as the reference passed in.
    this.entries = entries;
    this.enableScoreDetails = enableScoreDetails;
    this.social = social;
    this.keepWebView = keepWebView;
    this.leaderboardId = leaderboardId;
  }
}
