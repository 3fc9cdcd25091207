package handlers;

import app.boardui.BoardLayout;

/** The board's instant-app button (kind 8): asks to install the full app. */
public final class GoogleLink implements Runnable {
    public final BoardLayout owner;
    public final int kind;

    public GoogleLink(BoardLayout owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            owner.inputHandler.requestInstall();
        }
    }
}
