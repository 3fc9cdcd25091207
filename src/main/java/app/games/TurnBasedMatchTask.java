/*
 * Runs one of three turn-based steps on the AndroidMenu helper, chosen by taskType. Type 0 asks
 * Play Games for a rematch of the current match and reports its own failures instead of throwing.
 * Type 1 registers the helper for match updates on the current client and runs after each sign-in.
 * Any other value dispatches the helper's event.
 */
package app.games;

import android.os.RemoteException;

import app.error.SafeRunner;
import com.google.android.gms.games.Games;
import app.gamesclient.GamesConnection;
import app.gamesclient.GamesService;
import app.gamesimpl.RematchCall;
import app.gamesimpl.TurnBasedApiImpl;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

import java.util.Objects;

public final class TurnBasedMatchTask implements Runnable {
    public final int taskType;
    public final AndroidMenu turnHelper;

    public TurnBasedMatchTask(AndroidMenu turnBasedHelper, int taskType) {
        this.taskType = taskType;
        this.turnHelper = turnBasedHelper;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                AndroidMenu turnBasedHelper = this.turnHelper;
                TurnBasedMatch turnBasedMatch = turnBasedHelper.match;
                // Nothing happens without a match or when the match does not allow a rematch.
                if (turnBasedMatch != null && turnBasedMatch.canRematch()) {
                    // The helper's event is posted before the request; on failure the same event
                    // is dispatched again below.
                    turnBasedHelper.eventBus.post(turnBasedHelper.event);
                    SafeRunner safeRunner = turnBasedHelper.taskRunner;
                    try {
                        TurnBasedMultiplayer turnBasedMultiplayer = Games.TurnBasedMultiplayer;
                        GoogleApiClient client = turnBasedHelper.gameHelper.getApiClient();
                        String matchId = turnBasedHelper.match.getMatchId();
                        Objects.requireNonNull((TurnBasedApiImpl) turnBasedMultiplayer);
                        // The rematch result arrives later in RematchCallback type 0.
                        client.execute(new RematchCall(client, matchId)).setResultCallback(new RematchCallback(turnBasedHelper, 0));
                        // "Succeeded" here means the request was handed to the client, not that a
                        // rematch was made.
                        safeRunner.logger.log("[%s] Operation succeeded.", "Rematch");
                        return;
                    } catch (Exception e) {
                        safeRunner.logger.log("[%s] Operation failed: %s", "Rematch", e);
                        safeRunner.errorListener.onError("Rematch", e);
                        turnBasedHelper.eventBus.dispatch(turnBasedHelper.event);
                        return;
                    }
                }
                return;
            case 1:
                turnBasedHelper = this.turnHelper;
                Objects.requireNonNull(turnBasedHelper);
                TurnBasedMultiplayer multiplayer = Games.TurnBasedMultiplayer;
                GoogleApiClient apiClient = turnBasedHelper.gameHelper.getApiClient();
                Objects.requireNonNull((TurnBasedApiImpl) multiplayer);
                GamesConnection gamesConnection = Games.getClientImpl(apiClient, false);
                // With no connection returned, no listener is registered and nothing is logged.
                if (gamesConnection != null) {
                    // The holder wraps the helper, so match updates on this client reach it.
                    ListenerHolder holder = apiClient.registerListener(turnBasedHelper);
                    try {
                        GamesConnection.ListenerCallback listenerCallback = new GamesConnection.ListenerCallback(holder);
                        ((GamesService) gamesConnection.getService()).registerMatchUpdateListener(listenerCallback, gamesConnection.clientId);
                        return;
                    } catch (RemoteException e) {
                        // A remote failure goes to GamesConnection, and the service is left
                        // without this listener.
                        GamesConnection.handleRemoteException(e);
                        return;
                    }
                }
                return;
            default:
                turnBasedHelper = this.turnHelper;
                turnBasedHelper.eventBus.dispatch(turnBasedHelper.event);
        }
    }
}
