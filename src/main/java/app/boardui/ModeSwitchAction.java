package app.boardui;

import app.action.GameMode;

public final class ModeSwitchAction implements Runnable {

    @Override
    public final void run() {
        // Kind 0 opens the setup for the current player mode, and any other value the profile page.
        switch(kind){
            case 0 -> {
                // Only ONE_PLAYER gets the one-player setup. Every other mode gets the two-player
                // setup.
                if (this.page.playerMode == GameMode.ONE_PLAYER) {
                                this.page.gameActions.showOnePlayerSettings();
                            } else {
                                this.page.gameActions.showNewGame();
                            }
            }
            default -> {this.page.gameActions.showProfile();
            }
        }
    }

    public final int kind;
    public final MainMenu page;
    public ModeSwitchAction(MainMenu page, int kind) {
        this.kind = kind;
        this.page = page;
    }
}
