// Stand-in for Play Games' internal leaderboards implementation: each leaderboard keeps the player's
// best (highest) score in memory on the GoogleApiClient.
package app.gamesimpl;

import app.leaderboardsapi.LeaderboardsApi;
import app.leaderboardsapi.ScoreEntry;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class LeaderboardsApiImpl implements LeaderboardsApi {
    @Override
    public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
        client.scores.merge(leaderboardId, score, Math::max);
    }

    @Override
    public PendingResult<ScoreLookupResult> loadCurrentPlayerLeaderboardScore(GoogleApiClient client, String leaderboardId, int span, int leaderboardCollection) {
        final Long best = client.scores.get(leaderboardId);
        return new PendingResult<>(new ScoreLookupResult() {
            @Override
            public ScoreEntry getScoreEntry() {
                return best == null ? null : () -> best;
            }

            @Override
            public Status getStatus() {
                return new Status(0);
            }
        });
    }
}
