package app.boardui;

import ui.view.BoardParams;

public final class DeferredAction implements Runnable {
    public final int index;
    public final BoardParams target;

    public DeferredAction(BoardParams target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        // Index 1 returns to the game. Index 0 and every other value close the screen.
        switch (index) {
            case 0:
                target.closeScreen();
                return;
            case 1:
                target.returnToGame();
                return;
            default:
                target.closeScreen();
                return;
        }
    }
}
