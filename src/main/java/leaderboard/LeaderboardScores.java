/*
 * Builds one score entry per leaderboard that the config provider returns, keyed by enum, and
 * keeps the listener the entries can reach through this object.
 */
package leaderboard;

import app.games.LeaderboardConfigProvider;
import app.scores.ScoreEntry;

import java.util.EnumMap;
import java.util.Map;

/** The score cache: one entry per configured leaderboard, stored locally and on Play Games. */
public final class LeaderboardScores {
    public final Map<Leaderboard, ScoreEntry> scores = new EnumMap<>(Leaderboard.class);
    public final ScoreListener listener;

    public LeaderboardScores(ScoreStore store, ScoreLoader loader, LeaderboardConfigProvider configProvider, ScoreListener listener) {
        this.listener = listener;
        // Leaderboards missing from the provider's map get no entry, so a lookup for them returns
        // null.
        for (Map.Entry<Leaderboard, LeaderboardConfig> entry : configProvider.getLeaderboards().entrySet()) {
            scores.put(entry.getKey(), new ScoreEntry(this, entry.getValue(), store, loader));
        }
    }
}
