// Stand-in for Play Games' com.google.android.gms.games.leaderboard.LeaderboardScore (not served here).
package com.google.android.gms.games.leaderboard;

public interface LeaderboardScore {
    long getRawScore();

    long getRank();

    String getScoreHolderDisplayName();
}
