package app.board;

import game.actions.GameBoardScreen;

/** Work on the board screen; kind 1 runs the undo once the undo offer let it through. */
public final class BoardTask implements Runnable {
    public final Object target;
    public final int kind;

    public BoardTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((GameBoardScreen) target).performUndo();
    }
}
