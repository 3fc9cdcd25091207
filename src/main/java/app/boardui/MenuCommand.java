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
        BoardParams boardParams = params;
        // The index picks the action: 0 the apps page, 1 the help screen, 2 back to the game, 3
        // save, 4 play online; any other value opens the piece-set chooser.
        switch (index) {
            case 0: boardParams.showApps(); break;
            case 1: boardParams.showHelpScreen(); break;
            case 2: boardParams.returnToGame(); break;
            case 3: boardParams.saveGame(); break;
            case 4: boardParams.playOnline(); break;
            default: boardParams.showPieceSetChooser(); break;
        }
    }
}
