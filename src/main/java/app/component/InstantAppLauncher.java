/*
 * Shows the Google Play instant app install prompt for the stored activity. It passes a plain view
 * intent as the post-install intent, request code 8989 and a referrer string.
 */
package app.component;

import android.app.Activity;
import android.content.Intent;

import app.core.InstantAppAction;

import com.google.android.gms.instantapps.InstantApps;

public final class InstantAppLauncher implements InstantAppAction {
    public final Activity activity;

    @Override
    public final void launchInstantApp() {
        try {
            InstantApps.showInstallPrompt(activity, new Intent(Intent.ACTION_VIEW), 8989, "instantApp");
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    public InstantAppLauncher(Activity activity) {
        this.activity = activity;
    }

}
