package tasks;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Counts the saved-game operations in flight per activity. */
public final class PendingTasks {
    public final Map<Activity, Integer> counts = new HashMap<>();

    public void add(Activity activity) {
        counts.merge(activity, 1, Integer::sum);
    }

    /** One operation of the activity is done. */
    public void complete(Activity activity) {
        counts.computeIfPresent(activity, (key, count) -> count > 1 ? count - 1 : null);
    }
}
