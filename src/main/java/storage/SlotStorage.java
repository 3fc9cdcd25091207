package storage;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;
import logging.Logger;
import logging.LoggerFactory;

/**
 * Local save slots: a game's bytes in a file and its description in the preferences, both under
 * keyFor(slot).
 */
public class SlotStorage {
    public final Preferences preferences;
    public final Files files;
    public final Logger logger;

    public SlotStorage(Preferences preferences, FileHandle folder, LoggerFactory loggerFactory) {
        this.preferences = preferences;
        this.files = new Files(folder);
        this.logger = loggerFactory.create(SlotStorage.class);
    }

    public String keyFor(String slotKey) {
        return "saved_" + slotKey;
    }

    /** Byte files in one folder; loading a missing file throws. */
    public static final class Files {
        public final FileHandle folder;

        public Files(FileHandle folder) {
            this.folder = folder;
        }

        public byte[] load(String key) {
            return folder.child(key).readBytes();
        }

        public void save(String key, byte[] bytes) {
            folder.child(key).writeBytes(bytes, false);
        }
    }
}
