package app.boardui;

import java.util.List;

/** The content of the leaderboard screen: its title and its rows. */
public class LeaderboardData {
    public final String title;
    public final List<LeaderboardRow> rows;

    public LeaderboardData(String title, List<LeaderboardRow> rows) {
        this.title = title;
        this.rows = rows;
    }
}
