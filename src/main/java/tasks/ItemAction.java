package tasks;

import app.menu.MenuAssembler;
import callbacks.Callback;
import ui.view.BoardParams;

/** Kind 1: runs a menu handler against the board view once there is one. */
public final class ItemAction implements Runnable {
    public final MenuAssembler assembler;
    public final Callback<BoardParams> handler;
    public final int kind;

    public ItemAction(MenuAssembler assembler, Callback<BoardParams> handler, int kind) {
        this.assembler = assembler;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        assembler.boardParams.whenSet(handler);
    }
}
