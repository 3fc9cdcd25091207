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
        // The index picks the screen: 0 settings, 1 themes, 2 main menu; any other value shows
        // help.
        switch (index) {
            case 0: boardParams.showSettings(); break;
            case 1: boardParams.showThemes(); break;
            case 2: boardParams.showMainMenu(); break;
            default: boardParams.showHelp(); break;
        }
    }
}
