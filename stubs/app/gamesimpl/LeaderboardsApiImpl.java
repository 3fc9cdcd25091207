// Stand-in for Play Games' internal leaderboards implementation: each leaderboard keeps the player's
// best (highest) score in memory on the GoogleApiClient; the signed-in player is the only one on it.
package app.gamesimpl;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.Leaderboards;

import java.util.ArrayList;
import java.util.List;

public final class LeaderboardsApiImpl implements Leaderboards {
    @Override
    public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
        // Always keeps the highest score, unlike Play Games, where a leaderboard can be set so
        // that a smaller score ranks better.
        client.scores.merge(leaderboardId, score, Math::max);
    }

    @Override
    public PendingResult<LoadPlayerScoreResult> loadCurrentPlayerLeaderboardScore(GoogleApiClient client, String leaderboardId, int span, int leaderboardCollection) {
        final LeaderboardScore entry = entry(client, leaderboardId);
        return new PendingResult<>(new LoadPlayerScoreResult() {
            @Override
            public LeaderboardScore getScore() {
                return entry;
            }

            @Override
            public Status getStatus() {
                return new Status(GamesStatusCodes.STATUS_OK);
            }
        });
    }

    @Override
    public PendingResult<LoadScoresResult> loadTopScores(GoogleApiClient client, String leaderboardId, int span, int leaderboardCollection, int maxResults) {
        final List<LeaderboardScore> scores = new ArrayList<>();
        final LeaderboardScore entry = entry(client, leaderboardId);
        if (entry != null && maxResults > 0) {
            scores.add(entry);
        }
        return new PendingResult<>(new LoadScoresResult() {
            @Override
            public List<LeaderboardScore> getScores() {
                return scores;
            }

            @Override
            public Status getStatus() {
                return new Status(GamesStatusCodes.STATUS_OK);
            }
        });
    }

    /** The player's best score on the leaderboard, first of its one player; null when none was submitted. */
    private static LeaderboardScore entry(GoogleApiClient client, String leaderboardId) {
        final Long best = client.scores.get(leaderboardId);
        final String name = client.playerName;
        return best == null ? null : new LeaderboardScore() {
            @Override
            public long getRawScore() {
                return best;
            }

            @Override
            public long getRank() {
                return 1;
            }

            @Override
            public String getScoreHolderDisplayName() {
                return name;
            }
        };
    }
}
