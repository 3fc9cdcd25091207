// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): no
// server values ever arrive, so every key keeps its in-app default.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** How often fetched values were activated. */
    public int activations;

    /** No server answers here: the fetch completes with nothing new. */
    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    /** Nothing was fetched, so nothing changes: completes with false. */
    public Task<Boolean> activate() {
        activations++;
        return Tasks.forResult(false);
    }
}
