package app.adapters;

import android.content.Intent;

import app.action.ActivityTask;
import app.games.PlayGamesManager;
import app.games.SavedGameUpdate;

import com.google.android.gms.games.Games;

/**
 * A Play Games step run once signed in: kind 5 opens one leaderboard (the argument), kind 6 the
 * saved-games screen (9009), whose result ActivityResultHandler loads or saves.
 */
public final class RunnableAdapter implements Runnable {
    public final PlayGamesManager manager;
    public final Object argument;
    public final int kind;

    public RunnableAdapter(PlayGamesManager manager, Object argument, int kind) {
        this.manager = manager;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                manager.runWhenConnected(new ActivityTask(manager, argument, 2));
                return;
            default:
                manager.runWhenConnected(() -> {
                    // Loading offers the saved games only; saving also offers a new one.
                    boolean save = !((SavedGameUpdate) argument).saveNew;
                    Intent intent = Games.Snapshots.getSelectSnapshotIntent(manager.gameHelper.getApiClient(), "Saved games", save, true, -1);
                    manager.activity.startActivityForResult(intent, 9009);
                });
        }
    }
}
