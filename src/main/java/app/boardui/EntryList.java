package app.boardui;

import leaderboard.Leaderboard;

/** The leaderboard the leaderboard screen shows, and whether its time-limited view is active. */
public class EntryList {
    public final Leaderboard value;
    public boolean active;

    public EntryList(Leaderboard value, boolean active) {
        this.value = value;
        this.active = active;
    }
}
