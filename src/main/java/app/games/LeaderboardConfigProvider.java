/*
 * Supplies the config for each leaderboard, looked up by its Leaderboard key.
 */
package app.games;

import leaderboard.Leaderboard;
import leaderboard.LeaderboardConfig;

import java.util.Map;

public interface LeaderboardConfigProvider {
  Map<Leaderboard, LeaderboardConfig> getLeaderboards();
}
