package instant;

import android.app.Activity;

import com.google.android.gms.instantapps.InstantApps;

/** Whether this run is the instant (not installed) build. */
public final class InstantAppChecker {

  public static boolean isInstantApp(Activity activity) {
    return InstantApps.isInstantApp(activity);
  }
}
