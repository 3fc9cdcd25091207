package leaderboard;

/** The game's leaderboard slots, each with its Play Games id. */
public enum Leaderboard {
    FIRST("YOUR_PLAY_GAMES_ID_1"),
    SECOND("YOUR_PLAY_GAMES_ID_2"),
    THIRD("DAILYCHALLENGE");

    public final String id;
    public boolean enabled = true;

    Leaderboard(String id) {
        this.id = id;
    }
}
