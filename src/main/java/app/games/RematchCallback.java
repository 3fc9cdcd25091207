package app.games;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

/** Kind 0: a match started (new or rematch) is loaded into the game; a failure sends the helper's event. */
public final class RematchCallback implements ResultCallback<TurnBasedMultiplayer.InitiateMatchResult> {
    public final AndroidMenu turnBasedHelper;
    public final int kind;

    public RematchCallback(AndroidMenu turnBasedHelper, int kind) {
        this.turnBasedHelper = turnBasedHelper;
        this.kind = kind;
    }

    @Override
    public void onResult(TurnBasedMultiplayer.InitiateMatchResult result) {
        if (result.getStatus().isSuccess()) {
            turnBasedHelper.loadMatch(result.getMatch(), true);
        } else {
            turnBasedHelper.logger.log("Match could not start: %s", result.getStatus());
            turnBasedHelper.eventBus.dispatch(turnBasedHelper.event);
        }
    }
}
