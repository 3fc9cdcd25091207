/*
 * Acts on one slot when its button is pressed, and does nothing while panel.saveData is null. If
 * saveData.saveNew is set, it reads the slot's bytes and description and passes a SnapshotData to
 * saveData.callback. Otherwise it writes saveData.data into the slot, refreshes that slot's button
 * text and runs onComplete. Both paths use storage.keyFor(panel.slotKey(slot)) for the files and
 * the preferences. Failures are logged through storage.logger.
 */
package app.boardui;

import app.games.SavedGameUpdate;
import app.games.SnapshotData;
import storage.SlotStorage;

import java.util.Objects;

public final class SlotSaveLoadTask implements Runnable {
    public final SaveLoadPanel panel;
    public final int slot;

    public SlotSaveLoadTask(SaveLoadPanel panel, int slot) {
        this.panel = panel;
        this.slot = slot;
    }

    @Override
    public final void run() {
        if (panel.saveData != null) {
            String slotKey = panel.slotKey(slot);
            SavedGameUpdate savedGameUpdate = panel.saveData;
            if (savedGameUpdate.saveNew) {
                SlotStorage storage = panel.storage;
                Objects.requireNonNull(storage);
                SnapshotData snapshotData = null;
                try {
                    // If loading the bytes throws, snapshotData stays null and the callback is
                    // skipped.
                    byte[] bytes = storage.files.load(storage.keyFor(slotKey));
                    String description = "";
                    try {
                        // A missing description does not stop the load; it stays "".
                        description = storage.preferences.getString(storage.keyFor(slotKey));
                    } catch (RuntimeException ignored) {
                    }
                    snapshotData = new SnapshotData(description, bytes, null);
                } catch (RuntimeException e) {
                    StringBuilder message = new StringBuilder("Unable to load game id ").append(slotKey).append(", error: ");
                    message.append(e.getMessage());
                    storage.logger.log(message.toString());
                }
                // The callback runs only after the bytes were read successfully.
                if (snapshotData != null) {
                    panel.saveData.callback.accept(snapshotData);
                }
            } else {
                SlotStorage storage = panel.storage;
                SnapshotData snapshotData = savedGameUpdate.data;
                Objects.requireNonNull(storage);
                try {
                    String storageKey = storage.keyFor(slotKey);
                    // Bytes are written before the description, so a failure in the preference
                    // write leaves new bytes beside the old description.
                    storage.files.save(storageKey, snapshotData.bytes);
                    storage.preferences.putString(storageKey, snapshotData.description);
                    storage.preferences.flush();
                } catch (RuntimeException e) {
                    // A failed write is logged and the panel stays up: completion is not run.
                    storage.logger.log("Unable to save game id " + slotKey + ", error: " + e.getMessage());
                    return;
                }
                // Once written, the slot label is refreshed from storage, then completion runs.
                panel.slots[slot].setText(panel.slotText(slot));
                panel.saveData.onComplete.run();
            }
        }
    }
}
