// Stand-in for Firebase Remote Config's ConfigMetadataClient (firebase-config, not served here), under
// the name the tree gives it: the fetch status kept in shared preferences (a), guarded by lock b.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class b {
    public final SharedPreferences a;
    public final Object b = new Object();

    public b(SharedPreferences a) {
        this.a = a;
    }
}
