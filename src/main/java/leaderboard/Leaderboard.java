package leaderboard;

/** The game's leaderboards. */
public enum Leaderboard {
    AI_BEST_SCORE,
    ONLINE_WINS,
    DAILY_CHALLENGE
}
