package handlers;

import app.boardui.BoardLayout;

/** The board's extra button (kind 7), shown with the clock display: asks the screen for an undo. */
public final class MenuLink implements Runnable {
    public final BoardLayout owner;
    public final int kind;

    public MenuLink(BoardLayout owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            owner.boardParams.requestUndo();
        }
    }
}
