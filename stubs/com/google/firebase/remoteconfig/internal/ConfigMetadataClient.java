// Stand-in for Firebase Remote Config's ConfigMetadataClient (firebase-config, not served here): the
// fetch status kept in shared preferences, guarded by its lock.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ConfigMetadataClient {
    public final SharedPreferences preferences;
    public final Object lock = new Object();

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
