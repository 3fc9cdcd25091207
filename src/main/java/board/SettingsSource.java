package board;

/** Serialized snapshot of the running game, for saving. */
public interface SettingsSource {
    byte[] saveState();
}
