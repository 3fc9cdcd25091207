// Stand-in for Firebase Remote Config's ConfigFetchHandler (firebase-config, not served here), under
// the name the tree gives it: g_4 is its metadata client, j the backoff intervals in minutes.
package com.google.firebase.remoteconfig.internal;

public class a_2 {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};
    public final b g_4;

    public a_2(b g_4) {
        this.g_4 = g_4;
    }
}
