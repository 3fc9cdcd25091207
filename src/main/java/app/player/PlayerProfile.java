package app.player;

import java.util.List;

/** An online match as the game keeps it: its id, the local player, the participants and the saved state. */
public final class PlayerProfile {
    public final String id;
    /** The local player. */
    public final PlayerInfo name;
    public final List<PlayerInfo> players;
    public final byte[] state;
    public final int options;
    /** Counts for the online leaderboard. */
    public final boolean version;

    public PlayerProfile(String id, PlayerInfo name, List<PlayerInfo> players, byte[] state, int options, boolean version) {
        this.id = id;
        this.name = name;
        this.players = players;
        this.state = state;
        this.options = options;
        this.version = version;
    }
}
