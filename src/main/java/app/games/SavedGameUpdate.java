package app.games;

import callbacks.Callback;

/**
 * Bundle handed to PlayGamesManager.syncGame, which copies data, onComplete and callback into the
 * manager.
 */
public class SavedGameUpdate {
    public final SnapshotData data;
    public final Runnable onComplete;
    public final Callback<SnapshotData> callback;
    public final boolean saveNew;

    public SavedGameUpdate(SnapshotData snapshotData, Runnable runnable, Callback<SnapshotData> callback, boolean saveNew) {
        this.data = snapshotData;
        this.onComplete = runnable;
        this.callback = callback;
        this.saveNew = saveNew;
    }
}
