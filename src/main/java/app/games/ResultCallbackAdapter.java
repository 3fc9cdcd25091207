package app.games;

import callbacks.Callback;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.leaderboard.LeaderboardScore;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

/**
 * Passes a looked-up raw score to callback. The result must be a
 * Leaderboards.LoadPlayerScoreResult, or the cast throws.
 */
public final class ResultCallbackAdapter implements ResultCallback {
    public final Callback callback;

    public ResultCallbackAdapter(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(Result result) {
        Callback callback = this.callback;
        LeaderboardScore scoreEntry = ((Leaderboards.LoadPlayerScoreResult) result).getScore();
        // With no score entry, the callback is never called.
        if (scoreEntry != null) {
            callback.accept(scoreEntry.getRawScore());
        }
    }
}
