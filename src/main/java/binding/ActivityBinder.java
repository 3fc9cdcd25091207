package binding;

import android.app.Activity;

/** Binds to the running activity. */
public class ActivityBinder {
    public final Activity activity;

    public ActivityBinder(Activity activity) {
        this.activity = activity;
    }
}
