// Stand-in for Play Games' com.google.android.gms.games.leaderboard.Leaderboards (not served here):
// submit a score, look up the player's score and a leaderboard's top scores.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

import java.util.List;

public interface Leaderboards {
    /** The player's score on a leaderboard. */
    interface LoadPlayerScoreResult extends Result {
        LeaderboardScore getScore();
    }

    /** A leaderboard's top scores, best first. */
    interface LoadScoresResult extends Result {
        List<LeaderboardScore> getScores();
    }

    void submitScore(GoogleApiClient client, String leaderboardId, long score);

    PendingResult<LoadPlayerScoreResult> loadCurrentPlayerLeaderboardScore(GoogleApiClient client, String leaderboardId, int span, int leaderboardCollection);

    PendingResult<LoadScoresResult> loadTopScores(GoogleApiClient client, String leaderboardId, int span, int leaderboardCollection, int maxResults);
}
