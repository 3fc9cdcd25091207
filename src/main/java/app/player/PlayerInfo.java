package app.player;

/** A match participant: id and shown name. */
public final class PlayerInfo {
    public final String id;
    public final String displayName;

    public PlayerInfo(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }
}
