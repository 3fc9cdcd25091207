package app.boardui;

import java.util.Objects;

public final class MainMenuAction implements Runnable {

    @Override

        public final void run() {
            // Kind 0 shows the leaderboard screen, kind 1 runs the share button's action, and any other value
            // restores purchases.
            switch(kind){
                case 0 -> {
                    this.screen.gameActions.showLeaderboardScreen();
                }
                case 1 -> {
                    // The share button may have no action, and then nothing runs.
                    Runnable action = screen.shareConfig.action;
                    if (action != null) {
                        action.run();
                    }
                }
                default -> {MainMenu p = this.screen;
                    Objects.requireNonNull(p);
                    // Any failure from restore is caught and discarded.
                    try {
                        p.purchaseManager.purchaseRestore();
                    } catch (Throwable t) {
                        t.getMessage();
                    }
                }
            }
        }
    public final int kind;
    public final MainMenu screen;
    public MainMenuAction(MainMenu screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }
}
