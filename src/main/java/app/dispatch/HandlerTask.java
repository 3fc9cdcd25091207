package app.dispatch;

import app.games.SnapshotData;
import callbacks.Callback;
import game.actions.GameBoardScreen;

/** Kind-switched callback; kind 9 loads a chosen saved game into the board screen. */
public final class HandlerTask implements Callback<SnapshotData> {
    public final Object target;
    public final int kind;

    public HandlerTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(SnapshotData snapshot) {
        if (kind == 9) {
            ((GameBoardScreen) target).loadGameData(snapshot.bytes, null);
        }
    }
}
