// Stand-in for Play Games' com.google.android.gms.games.leaderboard.Leaderboards, named
// app.leaderboardsapi.LeaderboardsApi in the tree: submit a score, look up the player's score and a
// leaderboard's top scores.
package app.leaderboardsapi;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

import java.util.List;

public interface LeaderboardsApi {
    /** The player's score on a leaderboard (LoadPlayerScoreResult). */
    interface ScoreLookupResult extends Result {
        ScoreEntry getScoreEntry();
    }

    /** A leaderboard's top scores, best first (LoadScoresResult). */
    interface ScoresResult extends Result {
        List<ScoreEntry> getScores();
    }

    void submitScore(GoogleApiClient client, String leaderboardId, long score);

    PendingResult<ScoreLookupResult> loadCurrentPlayerLeaderboardScore(GoogleApiClient client, String leaderboardId, int span, int leaderboardCollection);

    PendingResult<ScoresResult> loadTopScores(GoogleApiClient client, String leaderboardId, int span, int leaderboardCollection, int maxResults);
}
