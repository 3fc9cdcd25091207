package app.online;

/** One update of an online (turn-based) match; no data means a new game. */
public final class OnlineMatch {
    public final String matchId;
    public final byte[] data;
    /** Version of the match on the service. */
    public final int version;
    public final boolean ranked;

    public OnlineMatch(String matchId, byte[] data, int version, boolean ranked) {
        this.matchId = matchId;
        this.data = data;
        this.version = version;
        this.ranked = ranked;
    }
}
