package app.boardui;

import ui.view.BoardParams;

public final class PanelAction implements Runnable {

    @Override

        public final void run() {
            // Kind 0 opens home and kind 1 the list. Kind 2 and any other value open the menu.
            switch(kind){
                case 0 -> {
                                    this.target.openHome();
                }
                case 1 -> {
                                    this.target.openList();
                }
                case 2 -> {
                                    this.target.openMenu();
                }
                default -> {
                                    target.openMenu();
                }
            }
        }
    public final int kind;
    public final BoardParams target;
    public PanelAction(BoardParams target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
