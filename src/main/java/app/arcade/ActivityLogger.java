package app.arcade;

import android.app.Activity;

/** An Activity-bound logger built by DI. */
public class ActivityLogger {

  public final Activity activity;

  public ActivityLogger(Activity activity) {
    this.activity = activity;
  }
}
