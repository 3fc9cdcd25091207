// Stand-in for Play Games' com.google.android.gms.games.leaderboard.Leaderboards, named
// app.leaderboardsapi.LeaderboardsApi in the tree: submit a score, look up the player's score.
package app.leaderboardsapi;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

public interface LeaderboardsApi {
    /** The player's score on a leaderboard (LoadPlayerScoreResult). */
    interface ScoreLookupResult extends Result {
        ScoreEntry getScoreEntry();
    }

    void submitScore(GoogleApiClient client, String leaderboardId, long score);

    PendingResult<ScoreLookupResult> loadCurrentPlayerLeaderboardScore(GoogleApiClient client, String leaderboardId, int span, int leaderboardCollection);
}
