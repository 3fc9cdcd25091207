package app.boardui;

import ui.view.BoardParams;

public final class MenuCommand implements Runnable {
    public final int index;
    public final BoardParams params;

    public MenuCommand(BoardParams params, int index) {
        this.index = index;
        this.params = params;
    }

    @Override
    public final void run() {
        // The index picks the action: 0 the apps page, 1 the help screen, 2 back to the game, 3
        // save, 4 play online; any other value opens the piece-set chooser.
        switch (index) {
            case 0: params.showApps(); break;
            case 1: params.showHelpScreen(); break;
            case 2: params.returnToGame(); break;
            case 3: params.saveGame(); break;
            case 4: params.playOnline(); break;
            default: params.showPieceSetChooser(); break;
        }
    }
}
