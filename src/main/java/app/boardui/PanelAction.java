package app.boardui;

import ui.view.BoardParams;

public final class PanelAction implements Runnable {

    @Override

        public final void run() {
            // Kind 0 loads a game and kind 1 opens the menu. Kind 2 and any other value return to the game.
            switch(kind){
                case 0 -> {
                                    this.target.loadGame();
                }
                case 1 -> {
                                    this.target.openMenu();
                }
                case 2 -> {
                                    this.target.returnToGame();
                }
                default -> {
                                    target.returnToGame();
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
