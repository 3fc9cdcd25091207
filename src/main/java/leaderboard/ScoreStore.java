package leaderboard;

import com.badlogic.gdx.Preferences;

/** The player's best score per leaderboard id, kept in preferences. */
public class ScoreStore {
    public final Preferences preferences;

    public ScoreStore(Preferences preferences) {
        this.preferences = preferences;
    }

    /** The stored score, or null when none is. */
    public Long load(String leaderboardId) {
        return preferences.contains(leaderboardId) ? preferences.getLong(leaderboardId) : null;
    }

    public void save(String leaderboardId, long score) {
        preferences.putLong(leaderboardId, score);
        preferences.flush();
    }
}
