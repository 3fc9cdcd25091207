/*
 * Runs one of four steps chosen by taskType. Type 0 tells the game event bus of a status change
 * and runs after each sign-in. Types 1 and 2 wait for sign-in and then start a quick match or open
 * the all-leaderboards screen. Any other value, reached after sign-in, opens the achievements
 * screen.
 */
package app.games;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;

import com.google.android.gms.games.achievement.Achievements;
import events.StatusEvent;
import com.google.android.gms.games.Games;
import app.gamesclient.GamesConnection;
import app.gamesclient.GamesService;
import app.gamesimpl.AchievementsApiImpl;
import com.google.android.gms.common.internal.BaseGmsClient;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Objects;

public final class ShowAllLeaderboardsTask implements Runnable {
    public final int taskType;
    public final PlayGamesManager manager;

    public ShowAllLeaderboardsTask(PlayGamesManager manager, int taskType) {
        this.taskType = taskType;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                // onSignInSucceeded runs this type through the executor.
                this.manager.eventBus.dispatch(new StatusEvent(1));
                return;
            case 1:
                PlayGamesManager manager = this.manager;
                Objects.requireNonNull(manager);
                manager.runWhenConnected(new PlayQuickMatchTask(manager, 2));
                return;
            case 2:
                manager = this.manager;
                Objects.requireNonNull(manager);
                manager.runWhenConnected(new ShowAchievementsTask(manager, 2));
                return;
            default:
                manager = this.manager;
                Activity activity = manager.activity;
                Achievements achievements = Games.Achievements;
                GoogleApiClient client = manager.gameHelper.getApiClient();
                // The cast fails with ClassCastException if Games.Achievements is another
                // implementation; the value is not used after.
                Objects.requireNonNull((AchievementsApiImpl) achievements);
                BaseGmsClient serviceClient = Games.getClient(client);
                Objects.requireNonNull(serviceClient);
                Intent intent;
                try {
                    intent = ((GamesService) serviceClient.getService()).getAchievementsIntent();
                } catch (RemoteException e) {
                    GamesConnection.handleRemoteException(e);
                    return;
                }
                // Shares result code 9003 with the leaderboards screen; ActivityResultHandler only
                // logs that result.
                activity.startActivityForResult(intent, 9003);
        }
    }
}
