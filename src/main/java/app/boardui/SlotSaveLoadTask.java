package app.boardui;

import app.games.SavedGameUpdate;
import app.games.SnapshotData;
import logging.LogSink;
import logging.Logger;
import storage.SlotStorage;

import java.util.Objects;

/**
 * Runs when a slot button is pressed; it does nothing unless the panel holds pending save data.
 */
public final class SlotSaveLoadTask implements Runnable {
    public final SaveLoadPanel onSave;
    public final int onLoad;

    public SlotSaveLoadTask(SaveLoadPanel onSave, int onLoad) {
        this.onSave = onSave;
        this.onLoad = onLoad;
    }

    @Override
    public final void run() {
        SaveLoadPanel saveLoadPanel = onSave;
        int i = onLoad;
        if (saveLoadPanel.saveData != null) {
            String slotKey = saveLoadPanel.slotKey(i);
            SavedGameUpdate savedGameUpdate = saveLoadPanel.saveData;
            // When saveNew is set, this branch reads the slot and hands it to the callback;
            // otherwise it writes the pending snapshot.
            if (savedGameUpdate.saveNew) {
                SlotStorage storage = saveLoadPanel.storage;
                Objects.requireNonNull(storage);
                SnapshotData snapshotData = null;
                try {
                    byte[] bytes = storage.files.load(storage.keyFor(slotKey));
                    String description = "";
                    try {
                        // A missing description leaves it empty rather than stopping the load.
                        description = storage.preferences.getString(storage.keyFor(slotKey));
                    } catch (RuntimeException ignored) {
                    }
                    snapshotData = new SnapshotData(description, bytes, null);
                } catch (RuntimeException e) {
                    Logger logger = storage.logger;
                    StringBuilder message = new StringBuilder("Unable to load game id ").append(slotKey).append(", error: ");
                    message.append(e.getMessage());
                    ((LogSink) logger).log(message.toString(), new Object[0]);
                }
                // The callback runs only when the bytes were read; a failed read is only logged.
                if (snapshotData != null) {
                    saveLoadPanel.saveData.callback.accept(snapshotData);
                }
            } else {
                SlotStorage storage = saveLoadPanel.storage;
                SnapshotData snapshotData = savedGameUpdate.data;
                Objects.requireNonNull(storage);
                try {
                    String storageKey = storage.keyFor(slotKey);
                    storage.files.save(storageKey, snapshotData.bytes);
                    storage.preferences.putString(storageKey, snapshotData.description);
                    // Flushing persists the description, which slotText later reads back as the
                    // slot label.
                    storage.preferences.flush();
                } catch (RuntimeException e) {
                    // A failed write is logged and the panel stays up: completion is not run.
                    ((LogSink) storage.logger).log("Unable to save game id " + slotKey + ", error: " + e.getMessage(), new Object[0]);
                    return;
                }
                // Once written, the slot label is refreshed from storage, then completion runs.
                saveLoadPanel.slots[i].setText(saveLoadPanel.slotText(i));
                saveLoadPanel.saveData.onComplete.run();
            }
        }
    }
}
