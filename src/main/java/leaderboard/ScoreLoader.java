package leaderboard;

import app.games.ResultCallbackAdapter;
import app.gamehelper.GameHelper;
import com.google.android.gms.games.Games;

import com.google.android.gms.common.api.GoogleApiClient;

/** The player's scores on Play Games: submits them and loads them back while signed in. */
public class ScoreLoader {
    public final GameHelper gameHelper;

    public ScoreLoader(GameHelper gameHelper) {
        this.gameHelper = gameHelper;
    }

    /** The player's all-time score, or null when not signed in or none has come back yet. */
    public Long load(String leaderboardId) {
        GoogleApiClient client = gameHelper.client;
        if (client == null || !client.isConnected()) {
            return null;
        }
        final Long[] loaded = new Long[1];
        // All-time span (2), public collection (0).
        Games.Leaderboards.loadCurrentPlayerLeaderboardScore(client, leaderboardId, 2, 0)
                .setResultCallback(new ResultCallbackAdapter(score -> loaded[0] = (Long) score));
        return loaded[0];
    }

    /** Sends the score to Play Games; nothing is sent when not signed in. */
    public void submit(String leaderboardId, long score) {
        GoogleApiClient client = gameHelper.client;
        if (client != null && client.isConnected()) {
            Games.Leaderboards.submitScore(client, leaderboardId, score);
        }
    }
}
