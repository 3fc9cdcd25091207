package leaderboard;

/** The game's leaderboards. */
public enum Leaderboard {
    AI_BEST_SCORE,
    ONLINE_WINS,
    DAILY_CHALLENGE;

    /** Name of the slot in messages. */
    public final String id = name();
    /** Refreshed from the cloud (every slot is). */
    public final boolean enabled = true;
}
