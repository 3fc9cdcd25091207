/*
 * Runs one of three steps chosen by taskType. Type 0 waits for sign-in and then opens the
 * achievements screen, and type 1 waits for sign-in and then asks for a rematch. Any other value,
 * reached after sign-in, opens the Play Games opponent picker under result code 9022.
 */
package app.games;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;

import com.google.android.gms.games.Games;
import app.gamesclient.GamesConnection;
import app.gamesclient.GamesService;
import app.gamesimpl.TurnBasedApiImpl;
import com.google.android.gms.common.internal.BaseGmsClient;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

import java.util.Objects;

public final class SelectOpponentsTask implements Runnable {
    public final int taskType;
    public final PlayGamesManager manager;

    public SelectOpponentsTask(PlayGamesManager manager, int taskType) {
        this.taskType = taskType;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                PlayGamesManager manager = this.manager;
                Objects.requireNonNull(manager);
                manager.runWhenConnected(new ShowAllLeaderboardsTask(manager, 3));
                return;
            case 1:
                manager = this.manager;
                AndroidMenu turnBasedHelper = manager.turnBasedHelper;
                Objects.requireNonNull(turnBasedHelper);
                manager.runWhenConnected(new TurnBasedMatchTask(turnBasedHelper, 0));
                return;
            default:
                manager = this.manager;
                Activity activity = manager.activity;
                TurnBasedMultiplayer turnBasedMultiplayer = Games.TurnBasedMultiplayer;
                GoogleApiClient client = manager.gameHelper.getApiClient();
                // The cast fails with ClassCastException if Games.TurnBasedMultiplayer is another
                // implementation; the value itself is not used after.
                Objects.requireNonNull((TurnBasedApiImpl) turnBasedMultiplayer);
                BaseGmsClient serviceClient = Games.getClient(client);
                Objects.requireNonNull(serviceClient);
                Intent intent;
                try {
                    // The picker is asked for with arguments 1, 1 and true; ActivityResultHandler
                    // turns its 9022 result into an auto match from the chosen players.
                    intent = ((GamesService) serviceClient.getService()).getSelectOpponentsIntent(1, 1, true);
                } catch (RemoteException e) {
                    // A remote failure goes to GamesConnection and no screen opens.
                    GamesConnection.handleRemoteException(e);
                    return;
                }
                activity.startActivityForResult(intent, 9022);
        }
    }
}
