package app.player;

import java.util.List;

/** An online match as the game keeps it: its id, the local player, the participants and the saved state. */
public final class PlayerProfile {
    public final String id;
    /** The local player. */
    public final PlayerInfo localPlayer;
    public final List<PlayerInfo> players;
    public final byte[] state;
    public final int options;
    /** Counts for the online leaderboard. */
    public final boolean ranked;

    public PlayerProfile(String id, PlayerInfo localPlayer, List<PlayerInfo> players, byte[] state, int options, boolean ranked) {
        this.id = id;
        this.localPlayer = localPlayer;
        this.players = players;
        this.state = state;
        this.options = options;
        this.ranked = ranked;
    }
}
