package app.boardui;

import leaderboard.Leaderboard;

/** The leaderboard the leaderboard screen shows, and whether its time-limited view is active. */
public class EntryList {
    public final Leaderboard leaderboard;
    public boolean active;

    public EntryList(Leaderboard leaderboard, boolean active) {
        this.leaderboard = leaderboard;
        this.active = active;
    }
}
