package app.boardui;

/** One leaderboard row: rank, score and player name. */
public class LeaderboardRow {
    public final long rank;
    public final long score;
    public final String name;

    public LeaderboardRow(long rank, long score, String name) {
        this.rank = rank;
        this.score = score;
        this.name = name;
    }
}
