package games;

import app.dispatch.TaskRunnable;
import app.games.AndroidMenu;
import app.games.PlayGamesManager;

/**
 * onResume for Play Games (kind 0): while signed in, loads a match that came in meanwhile (match
 * updates are listened for from the sign-in on).
 */
public final class ResumeTask implements Runnable {
    public final PlayGamesManager manager;
    public final int kind;

    public ResumeTask(PlayGamesManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        AndroidMenu turnBasedHelper = manager.turnBasedHelper;
        if (manager.gameHelper.client.isConnected()) {
            new TaskRunnable(turnBasedHelper, 3).run();
        }
    }
}
