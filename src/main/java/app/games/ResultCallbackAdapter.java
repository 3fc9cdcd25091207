package app.games;

import callbacks.Callback;
import app.leaderboardsapi.LeaderboardsApi;
import app.leaderboardsapi.ScoreEntry;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

/**
 * Passes a looked-up raw score to callback. The result must be a
 * LeaderboardsApi.ScoreLookupResult, or the cast throws.
 */
public final class ResultCallbackAdapter implements ResultCallback {
    public final Callback callback;

    public ResultCallbackAdapter(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(Result result) {
        Callback callback = this.callback;
        ScoreEntry scoreEntry = ((LeaderboardsApi.ScoreLookupResult) result).getScoreEntry();
        // With no score entry, the callback is never called.
        if (scoreEntry != null) {
            callback.accept(scoreEntry.getRawScore());
        }
    }
}
