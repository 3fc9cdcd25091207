/*
 * Carries one save request into PlayGamesManager.syncGame: the data to save, a runnable queued
 * once a new save starts, and the callback that gets a loaded snapshot.
 */
package app.games;

import callbacks.Callback;

public class SavedGameUpdate {
    public final SnapshotData data;
    public final Runnable onComplete;
    public final Callback<SnapshotData> callback;
    public final boolean saveNew;

    public SavedGameUpdate(SnapshotData data, Runnable onComplete, Callback<SnapshotData> callback, boolean saveNew) {
        this.data = data;
        this.onComplete = onComplete;
        this.callback = callback;
        this.saveNew = saveNew;
    }
}
