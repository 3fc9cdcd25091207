/*
 * Runs one of three turn-based steps chosen by taskType. Type 0 waits for sign-in and runs
 * TaskRunnable type 3 on the turn-based helper; type 1 waits for sign-in and opens the opponent
 * picker. Any other value, reached after sign-in through startQuickMatch, resets the helper and
 * starts an auto match.
 */
package app.games;

import app.dispatch.TaskRunnable;

import java.util.ArrayList;
import java.util.Objects;

public final class PlayQuickMatchTask implements Runnable {
    public final int taskType;
    public final PlayGamesManager manager;

    public PlayQuickMatchTask(PlayGamesManager manager, int taskType) {
        this.taskType = taskType;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                PlayGamesManager manager = this.manager;
                AndroidMenu turnBasedHelper = manager.turnBasedHelper;
                Objects.requireNonNull(turnBasedHelper);
                manager.runWhenConnected(new TaskRunnable(turnBasedHelper, 3));
                return;
            case 1:
                manager = this.manager;
                Objects.requireNonNull(manager);
                manager.runWhenConnected(new SelectOpponentsTask(manager, 2));
                return;
            default:
                turnBasedHelper = this.manager.turnBasedHelper;
                turnBasedHelper.reset();
                turnBasedHelper.logger.log("Play Quick Match.");
                // An empty invite list with min and max auto-match players both 1 asks for exactly
                // one auto-matched opponent.
                turnBasedHelper.startAutoMatch(new ArrayList(), 1, 1);
        }
    }
}
