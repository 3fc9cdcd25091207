package app.boardui;

import ui.view.BoardParams;

public final class DispatchAction implements Runnable {
    public final BoardParams target;
    public final int index;

    public DispatchAction(BoardParams target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        // 0, 3 and any unknown index open settings. 1, 4 and 7 open the menu. 2 opens help, 5 the
        // store and 6 about.
        switch (this.index) {
            case 0:
                target.openSettings();
                break;
            case 1:
                target.openMenu();
                break;
            case 2:
                target.openHelp();
                break;
            case 3:
                target.openSettings();
                break;
            case 4:
                target.openMenu();
                break;
            case 5:
                target.openStore();
                break;
            case 6:
                target.openAbout();
                break;
            case 7:
                target.openMenu();
                break;
            default:
                target.openSettings();
                break;
        }
    }
}
