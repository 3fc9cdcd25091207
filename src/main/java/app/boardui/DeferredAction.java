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
        // Index 1 opens settings. Index 0 and every other value open the menu.
        switch (index) {
            case 0:
                target.openMenu();
                return;
            case 1:
                target.openSettings();
                return;
            default:
                target.openMenu();
                return;
        }
    }
}
