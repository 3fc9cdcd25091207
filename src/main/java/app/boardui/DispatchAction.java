/*
 * Wraps a fixed index and a BoardParams target so that a button can trigger one navigation call
 * later. Each time run executes, it picks the call by index and makes exactly one call on the
 * target.
 */
package app.boardui;

import ui.view.BoardParams;

public final class DispatchAction implements Runnable {
    public final BoardParams target;
    public final int index;

    /**
     * Any int is accepted here, and the index only matters when run executes. AppsPage passes 4,
     * so its back button closes the screen.
     */
    public DispatchAction(BoardParams target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        // 0, 3 and any unknown index return to the game. 1, 4 and 7 close the screen. 2 opens the
        // menu, 5 the apps page and 6 starts a quick match.
        switch (this.index) {
            case 0:
                target.returnToGame();
                break;
            case 1:
                target.closeScreen();
                break;
            case 2:
                target.openMenu();
                break;
            case 3:
                target.returnToGame();
                break;
            case 4:
                target.closeScreen();
                break;
            case 5:
                target.showApps();
                break;
            case 6:
                target.startQuickMatch();
                break;
            case 7:
                target.closeScreen();
                break;
            default:
                target.returnToGame();
                break;
        }
    }
}
