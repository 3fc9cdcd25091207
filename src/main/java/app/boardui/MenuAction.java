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
        // The index picks the action: 0 save the game, 1 mute, 2 the apps page; any other value
        // closes the screen.
        switch (index) {
            case 0: params.saveGame(); break;
            case 1: params.toggleMute(); break;
            case 2: params.showApps(); break;
            default: params.closeScreen(); break;
        }
    }
}
