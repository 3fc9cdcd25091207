package leaderboard;

/** One leaderboard's settings: its Play Games id, how its score reads and which way is better. */
public final class LeaderboardConfig {
    public final String id;
    /** 1: a plain number, 2: a time in milliseconds. */
    public final int scoreFormat;
    /** 1: higher is better, 2: lower is better. */
    public final int sortOrder;

    public LeaderboardConfig(String id, int scoreFormat, int sortOrder) {
        this.id = id;
        this.scoreFormat = scoreFormat;
        this.sortOrder = sortOrder;
    }

    /** A points leaderboard, higher is better. */
    public static LeaderboardConfig of(String id) {
        return new LeaderboardConfig(id, 1, 1);
    }
}
