/*
 * Holds a MainMenu and a kind fixed at construction, and on run reaches into that menu's fields,
 * such as platform, store, logger, localizer and share config, to act.
 */
package app.boardui;

import app.platform.Platform;
import cells.BoardCells;
import com.google.common.base.Throwables;
import logging.LogSink;

public final class NavigationAction implements Runnable {

    @Override

        public final void run() {
            // Kind 0 opens the online menu on HTML, else plays online, kind 1 prompts to restore and then buy, and
            // any other value runs the share button's action.
            switch(kind){
                case 0 -> {
                                // HTML builds show the online menu; every other platform goes
                                // straight to online play.
                                if (screen.platform == Platform.HTML) {
                                    screen.gameActions.showOnlineMenu();
                                } else {
                                    screen.gameActions.playOnline();
                                }
                }
                case 1 -> {MainMenu p = this.screen;
                   // Only an item not yet purchased leads to a prompt; when it is already
                   // purchased this branch does nothing.
                   if (!p.iapStore.isPurchased()) {
                                ((LogSink) p.log).info("Restoring purchase and then purchase %s", new Object[]{p.storeAvailable.identifier});
                                // Only RuntimeException is caught; it is logged with its stack
                                // trace and not rethrown, so run returns normally.
                                try {
                                    // The prompt text comes from BoardCells for the menu's locale
                                    // and goes through translate under "board_common"; confirming
                                    // runs PurchaseFlow kind 1, which restores and then buys
                                    // storeAvailable.identifier.
                                    p.gameActions.showConfirm(p.localizer.translate("board_common", BoardCells.restorePrompt(p.locale)), new PurchaseFlow(p, 1)
                                    );
                                } catch (RuntimeException t) {
                                    ((LogSink) p.log).error("Error showing iap prompt %s %s", new Object[]{t.getMessage(), Throwables.getStackTraceAsString(t)});
                                }
                   }
                }
                default -> {
                                                        // The share button may have no action, and then nothing
                                                        // runs.
                                                        Runnable action = screen.shareConfig.action;
                                                        if (action != null) {
                                                            action.run();
                                                        }
                }
            }
        }
    public final int kind;
    public final MainMenu screen;
    /**
     * kind is stored without any range check, so the switch in run decides what every value does.
     */
    public NavigationAction(MainMenu screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }
}
