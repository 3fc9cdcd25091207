// Stand-in for Firebase In-App Messaging's InAppMessageStreamManager (firebase-inappmessaging, not
// served here): what its campaign filters read.
package app.dispatch;

import com.google.firebase.inappmessaging.internal.time.Clock;

public class DisplayFilter {
    /** Test mode (a test device) shows campaigns whatever their schedule. */
    public static final class DisplayPolicy {
        public boolean ignoreSchedule;
    }

    public final DisplayPolicy displayPolicy;
    public final Clock clock;
    public final ImpressionCache impressionCache;

    public DisplayFilter(DisplayPolicy displayPolicy, Clock clock, ImpressionCache impressionCache) {
        this.displayPolicy = displayPolicy;
        this.clock = clock;
        this.impressionCache = impressionCache;
    }
}
