/*
 * Runs one of two MainMenu actions chosen by kind: kind 0 opens leaderboards, and any other value
 * restores purchases and then buys the menu's available store item. NavigationAction hands kind 1
 * to the confirm prompt it shows.
 */
package app.boardui;

import com.google.common.base.Throwables;
import logging.LogSink;
import leaderboard.Leaderboard;

import java.util.Objects;

public final class PurchaseFlow implements Runnable {

    @Override

        public final void run() {
            switch(kind){
                case 0 -> {MainMenu p = this.screen;
                    // With the flag on, every leaderboard is shown; otherwise only the AI best
                    // score board, with false as the second argument.
                    if (p.featureFlags.enabled) {
                                p.gameActions.showAllLeaderboards();
                            } else {
                                p.gameActions.showLeaderboardFor(Leaderboard.AI_BEST_SCORE, false);
                            }
                }
                default -> {MainMenu m = this.screen;
                    Objects.requireNonNull(m);
                                try {
                                    m.purchaseManager.purchaseRestore();
                                    // Purchase runs only after restore returns; if restore throws,
                                    // purchase is skipped and any Throwable is logged with its
                                    // stack trace instead of propagating.
                                    m.purchaseManager.purchase(m.storeAvailable.identifier);
                                } catch (Throwable t) {
                                    ((LogSink) m.log).error("Error handling iap %s %s", new Object[]{t.getMessage(), Throwables.getStackTraceAsString(t)});
                                }
                }
            }
        }
    public final int kind;
    public final MainMenu screen;
    public PurchaseFlow(MainMenu screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }
}
