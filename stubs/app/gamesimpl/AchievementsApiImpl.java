// Stand-in for Play Games' internal achievements implementation: unlocked achievements are kept in
// memory on the GoogleApiClient.
package app.gamesimpl;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.achievement.Achievements;

public final class AchievementsApiImpl implements Achievements {
    @Override
    public void unlock(GoogleApiClient client, String achievementId) {
        client.unlockedAchievements.add(achievementId);
    }
}
