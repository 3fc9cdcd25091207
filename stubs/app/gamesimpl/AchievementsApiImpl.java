// Stand-in for Play Games' internal achievements implementation: unlocked achievements are kept in
// memory on the GoogleApiClient.
package app.gamesimpl;

import app.achievementsapi.AchievementsApi;

import com.google.android.gms.common.api.GoogleApiClient;

public final class AchievementsApiImpl implements AchievementsApi {
    @Override
    public void unlock(GoogleApiClient client, String achievementId) {
        client.unlockedAchievements.add(achievementId);
    }
}
