/*
 * Runs one of three sign-in or screen steps chosen by taskType. Type 0 binds the helper to the
 * manager's activity and connects the client when connect-on-start is set, or reports a sign-in
 * failure a second later. Type 1 is the "signIn" step of runWhenConnected and hands its work to
 * the UI thread. Any other value opens the all-leaderboards screen.
 */
package app.games;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import app.action.DispatchTask;
import app.callbacks.SignInFailedTask;
import app.gamehelper.GameHelper;
import com.google.android.gms.games.Games;
import app.gamesclient.GamesConnection;
import app.gamesclient.GamesService;
import app.gamesimpl.LeaderboardsApiImpl;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.games.leaderboard.Leaderboards;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Objects;

public final class ShowAchievementsTask implements Runnable {
    public final int taskType;
    public final PlayGamesManager manager;

    public ShowAchievementsTask(PlayGamesManager manager, int taskType) {
        this.taskType = taskType;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                GameHelper gameHelper = this.manager.gameHelper;
                gameHelper.activity = this.manager.activity;
                // The application context kept here is what the 9001 cancel path in
                // ActivityResultHandler uses to open its shared prefs.
                gameHelper.appContext = gameHelper.activity.getApplicationContext();
                gameHelper.log("onStart");
                gameHelper.log("onStart");
                // This path needs the client already built by setup.
                if (gameHelper.connectOnStart) {
                    if (gameHelper.client.isConnected()) {
                        Log.w("GameHelper", "GameHelper: client was already connected on onStart()");
                    } else {
                        gameHelper.log("Connecting client.");
                        // connecting is set before connect() so that a 9001 resolution result
                        // during this attempt is acted on rather than ignored.
                        gameHelper.connecting = true;
                        gameHelper.client.connect();
                    }
                } else {
                    gameHelper.log("Not attempting to connect becase mConnectOnStart=false");
                    gameHelper.log("Instead, reporting a sign-in failure.");
                    // With no connect attempt the failure is still reported, 1000 ms later through
                    // the helper's handler.
                    gameHelper.handler.postDelayed(new SignInFailedTask(gameHelper, 3), 1000);
                }
                return;
            case 1:
                this.manager.activity.runOnUiThread(new DispatchTask(this.manager, 2));
                return;
            default:
                PlayGamesManager manager = this.manager;
                Activity activity = manager.activity;
                Leaderboards leaderboards = Games.Leaderboards;
                GoogleApiClient client = manager.gameHelper.getApiClient();
                Objects.requireNonNull((LeaderboardsApiImpl) leaderboards);
                BaseGmsClient serviceClient = Games.getClient(client);
                Objects.requireNonNull(serviceClient);
                Intent intent;
                try {
                    intent = ((GamesService) serviceClient.getService()).getAllLeaderboardsIntent();
                } catch (RemoteException e) {
                    GamesConnection.handleRemoteException(e);
                    return;
                }
                // ActivityResultHandler has no branch of its own for 9003, so the screen's result
                // only lands in its "not meant for us" log.
                activity.startActivityForResult(intent, 9003);
        }
    }
}
