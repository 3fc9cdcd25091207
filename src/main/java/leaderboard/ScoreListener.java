package leaderboard;

/** Told when a leaderboard's score has loaded from the cloud. */
public interface ScoreListener {
    void onScoreLoaded(LeaderboardScores scores, String leaderboardId, long score);
}
