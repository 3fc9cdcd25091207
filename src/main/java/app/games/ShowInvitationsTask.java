/*
 * Runs one of three steps chosen by taskType. Type 0 is the one-time setup of the sign-in helper:
 * it makes the manager the helper's listener and builds the Google API client from the
 * requested-clients bit flags. Type 1 waits for sign-in, and any other value then opens the
 * turn-based invitations screen. ActivityResultHandler turns that screen's 9029 result into a
 * loaded match.
 */
package app.games;

import android.content.Intent;
import android.os.RemoteException;

import app.gamehelper.GameHelper;
import com.google.android.gms.games.Games;
import app.gamesclient.GamesConnection;
import app.gamesclient.GamesService;
import app.gamesimpl.TurnBasedApiImpl;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.drive.Drive;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

import java.util.Objects;

public final class ShowInvitationsTask implements Runnable {
    public final int taskType;
    public final PlayGamesManager manager;

    public ShowInvitationsTask(PlayGamesManager manager, int taskType) {
        this.taskType = taskType;
        this.manager = manager;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        Intent intent = null;
        switch (taskType) {
            case 0:
                PlayGamesManager manager = this.manager;
                GameHelper gameHelper = manager.gameHelper;
                // setupCalled guards the whole setup: a second run throws before touching the
                // listener or the client.
                if (gameHelper.setupCalled) {
                    gameHelper.logError("GameHelper: you cannot call GameHelper.setup() more than once!");
                    throw new IllegalStateException("GameHelper: you cannot call GameHelper.setup() more than once!");
                }
                // With the manager as listener, the helper's sign-in outcome reaches the manager,
                // which runs or drops its kept action.
                gameHelper.listener = manager;
                gameHelper.log("Setup: requested clients: " + gameHelper.requestedClients);
                // A builder the helper already holds is reused as is; only when there is none is
                // one built here.
                if (gameHelper.clientBuilder == null) {
                    if (gameHelper.setupCalled) {
                        gameHelper.logError("GameHelper: you called GameHelper.createApiClientBuilder() after calling setup. You can only get a client builder BEFORE performing setup.");
                        throw new IllegalStateException("GameHelper: you called GameHelper.createApiClientBuilder() after calling setup. You can only get a client builder BEFORE performing setup.");
                    }
                    // The helper is passed both as the connection callbacks and as the
                    // connection-failure listener.
                    GoogleApiClient.Builder builder = new GoogleApiClient.Builder(gameHelper.activity, gameHelper, gameHelper);
                    // Each bit adds one API with its scope: 1 for Games, 2 for Plus, 8 for the
                    // Drive app folder; for example requestedClients 9 adds Games and Drive but
                    // not Plus.
                    if ((gameHelper.requestedClients & 1) != 0) {
                        builder.addApi(Games.API, gameHelper.gamesOptions);
                        builder.addScope(Games.SCOPE_GAMES);
                    }
                    if ((gameHelper.requestedClients & 2) != 0) {
                        builder.addApi(Plus.API);
                        builder.addScope(Plus.SCOPE_PLUS_LOGIN);
                    }
                    if ((gameHelper.requestedClients & 8) != 0) {
                        builder.addScope(Drive.SCOPE_APPFOLDER);
                        builder.addApi(Drive.API);
                    }
                    gameHelper.clientBuilder = builder;
                }
                // The builder is dropped after use and setupCalled is set only after build()
                // returns, so a build that throws leaves setup able to run again.
                gameHelper.client = gameHelper.clientBuilder.build();
                gameHelper.clientBuilder = null;
                gameHelper.setupCalled = true;
                return;
            case 1:
                manager = this.manager;
                Objects.requireNonNull(manager);
                manager.runWhenConnected(new ShowInvitationsTask(manager, 2));
                return;
            default:
                manager = this.manager;
                TurnBasedMultiplayer turnBasedMultiplayer = Games.TurnBasedMultiplayer;
                GoogleApiClient client = manager.gameHelper.getApiClient();
                Objects.requireNonNull((TurnBasedApiImpl) turnBasedMultiplayer);
                BaseGmsClient serviceClient = Games.getClient(client);
                Objects.requireNonNull(serviceClient);
                try {
                    intent = ((GamesService) serviceClient.getService()).getInvitationsIntent();
                } catch (RemoteException e) {
                    GamesConnection.handleRemoteException(e);
                    return;
                }
                // 9029 is the request code ActivityResultHandler reads the picked
                // "turn_based_match" for.
                manager.activity.startActivityForResult(intent, 9029);
        }
    }
}
