// Stand-in for Play Games' com.google.android.gms.games.achievement.Achievements (not served here).
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.api.GoogleApiClient;

public interface Achievements {
    void unlock(GoogleApiClient client, String achievementId);
}
