/*
 * Answers the device and mode flags from the activity's current configuration and its private
 * "settings" preferences, reading both again on each call.
 */
package app.arcade;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;

/** The device's mode flags from the activity's configuration (TV, screen class) and its stored settings. */
public class DeviceSettings implements AnalyticsClient, PieceSetStore {
    private final Activity activity;

    public DeviceSettings(Activity activity) {
        this.activity = activity;
    }

    private Configuration config() {
        return activity.getResources().getConfiguration();
    }

    private SharedPreferences stored() {
        return activity.getSharedPreferences("settings", Activity.MODE_PRIVATE);
    }

    @Override
    public boolean isTv() {
        // Only the type bits of uiMode are compared, so other bits in uiMode (such as night mode)
        // don't affect the check.
        return (config().uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    @Override
    public boolean isWide() {
        return config().smallestScreenWidthDp >= 600;
    }

    @Override
    public boolean isCompact() {
        return config().screenHeightDp < 480;
    }

    /**
     * This single method satisfies both AnalyticsClient and PieceSetStore, which declare the same
     * isEnabled; it reads the stored "enabled" flag and gives false when unset.
     */
    @Override
    public boolean isEnabled() {
        return stored().getBoolean("enabled", false);
    }

    @Override
    public boolean isActive() {
        return isTv();
    }

    @Override
    public boolean isPurchased() {
        return stored().getBoolean("purchased", false);
    }
}
