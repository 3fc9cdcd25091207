package storage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import logging.Logger;
import logging.LoggerFactory;

/** Local save slots: the game bytes in a file and the slot's label in preferences, both under keyFor(slot). */
public class SlotStorage {
    public final Preferences preferences;
    public final Files files = new Files();
    public final Logger logger;

    public SlotStorage(Preferences preferences, LoggerFactory loggerFactory) {
        this.preferences = preferences;
        this.logger = loggerFactory.create(SlotStorage.class);
    }

    /** Slots are stored under their own key, such as "Slot3". */
    public String keyFor(String slotKey) {
        return slotKey;
    }

    /** The app's local files. */
    public static final class Files {
        public byte[] load(String key) {
            return Gdx.files.local(key).readBytes();
        }

        public void save(String key, byte[] bytes) {
            Gdx.files.local(key).writeBytes(bytes, false);
        }
    }
}
