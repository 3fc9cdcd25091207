// Stand-in for Google Play Instant (play-services-instantapps), which is not served: the app is
// never an instant app, and the install prompt shows nothing.
package com.google.android.gms.instantapps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class InstantApps {
    public static boolean isInstantApp(Context context) {
        return false;
    }

    public static void showInstallPrompt(Activity activity, Intent postInstallIntent, int requestCode, String referrer) {
    }
}
