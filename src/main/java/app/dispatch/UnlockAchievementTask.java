/*
 * Unlocks a Play Games achievement through the manager's helper API client; kind 1 defers by
 * handing a fresh task to runWhenConnected instead of calling unlock.
 */
package app.dispatch;

import app.games.PlayGamesManager;
import com.google.android.gms.games.Games;

/** Kind 1 unlocks an achievement once signed in; other kinds unlock it at once. */
public final class UnlockAchievementTask implements Runnable {
    public final PlayGamesManager manager;
    public final String achievementId;
    public final int kind;

    public UnlockAchievementTask(PlayGamesManager manager, String achievementId, int kind) {
        this.manager = manager;
        this.achievementId = achievementId;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            // The copy carries kind 0, so when the manager runs it, it unlocks instead of
            // deferring again.
            manager.runWhenConnected(new UnlockAchievementTask(manager, achievementId, 0));
        } else {
            Games.Achievements.unlock(manager.gameHelper.getApiClient(), achievementId);
        }
    }
}
