/*
 * Wraps a BoardParams call as a Runnable chosen by a fixed integer: 0 returns to the game, 1 shows
 * the theme chooser and 2 shows invitations. Any other value, negative ones included, shows the
 * board chooser.
 */
package app.boardui;

import ui.view.BoardParams;

/**
 * Runs one of several methods of a {@link BoardParams}, chosen by the action index.
 */
public final class ScreenAction implements Runnable {
    public final int action;
    public final BoardParams target;

    public ScreenAction(BoardParams target, int action) {
        this.action = action;
        this.target = target;
    }


    @Override
    public final void run() {
        switch (action) {
            case 0: {
                target.returnToGame();
                return;
            }
            case 1: {
                target.showThemeChooser();
                return;
            }
            case 2: {
                target.showInvitations();
                return;
            }
            default: {
                target.showBoardChooser();
            }
        }
    }
}
