/*
 * Maps three fixed leaderboards to the configs given at construction: AI_BEST_SCORE to the first,
 * ONLINE_WINS to the second and DAILY_CHALLENGE to the third.
 */
package app.games;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import leaderboard.Leaderboard;
import leaderboard.LeaderboardConfig;

import java.util.Map;

public final class LeaderboardConfigs implements LeaderboardConfigProvider {
  public final LeaderboardConfig secondConfig;
  public final LeaderboardConfig firstConfig;
  public final LeaderboardConfig thirdConfig;

  public LeaderboardConfigs(LeaderboardConfig firstConfig,
      LeaderboardConfig secondConfig,
      LeaderboardConfig thirdConfig) {
    this.secondConfig = secondConfig;
    this.firstConfig = firstConfig;
    this.thirdConfig = thirdConfig;
  }

  @Override
  public Map<Leaderboard, LeaderboardConfig> getLeaderboards() {
    // A new ImmutableMap is built on every call. ImmutableMap rejects null values with an
    // exception, so all three configs must be non-null when a board is looked up.
    Map.Entry[] entries = {
        Maps.immutableEntry(Leaderboard.AI_BEST_SCORE, firstConfig),
        Maps.immutableEntry(Leaderboard.ONLINE_WINS, secondConfig),
        Maps.immutableEntry(Leaderboard.DAILY_CHALLENGE, thirdConfig)};
    return ImmutableMap.ofEntries(entries);
  }
}
