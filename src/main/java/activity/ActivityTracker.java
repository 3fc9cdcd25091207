package activity;

/** The activity-level tracking dependency; the activity controller only holds it. */
public class ActivityTracker {
}
