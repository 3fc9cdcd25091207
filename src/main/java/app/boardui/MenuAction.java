package app.boardui;

import ui.view.BoardParams;

public final class MenuAction implements Runnable {
    public final int index;
    public final BoardParams params;

    public MenuAction(BoardParams params, int index) {
        this.index = index;
        this.params = params;
    }

    @Override
    public final void run() {
        BoardParams boardParams = params;
        // The index picks the action: 0 save the game, 1 mute, 2 the apps page; any other value
        // closes the screen.
        switch (index) {
            case 0: boardParams.saveGame(); break;
            case 1: boardParams.toggleMute(); break;
            case 2: boardParams.showApps(); break;
            default: boardParams.closeScreen(); break;
        }
    }
}
