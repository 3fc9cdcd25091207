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
        // The index picks the action: 0 main menu, 1 statistics, 2 piece sets, 3 save/load, 4
        // about; any other value rates the app.
        switch (index) {
            case 0: boardParams.showMainMenu(); break;
            case 1: boardParams.showStatistics(); break;
            case 2: boardParams.showPieceSets(); break;
            case 3: boardParams.showSaveLoad(); break;
            case 4: boardParams.showAbout(); break;
            default: boardParams.rateApp(); break;
        }
    }
}
