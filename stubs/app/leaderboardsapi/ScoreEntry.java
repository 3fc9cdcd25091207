// Stand-in for Play Games' com.google.android.gms.games.leaderboard.LeaderboardScore, named
// app.leaderboardsapi.ScoreEntry in the tree.
package app.leaderboardsapi;

public interface ScoreEntry {
    long getRawScore();

    long getRank();

    String getScoreHolderDisplayName();
}
