package games;

import app.games.PlayGamesManager;
import app.games.ShowAchievementsTask;

/** onStart for Play Games (kind 0): once the client is set up, it connects again. */
public final class StartTask implements Runnable {
    public final PlayGamesManager manager;
    public final int kind;

    public StartTask(PlayGamesManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (manager.gameHelper.client != null) {
            new ShowAchievementsTask(manager, 0).run();
        }
    }
}
