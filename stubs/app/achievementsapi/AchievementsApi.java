// Stand-in for Play Games' com.google.android.gms.games.achievement.Achievements, named
// app.achievementsapi.AchievementsApi in the tree.
package app.achievementsapi;

import com.google.android.gms.common.api.GoogleApiClient;

public interface AchievementsApi {
    void unlock(GoogleApiClient client, String achievementId);
}
