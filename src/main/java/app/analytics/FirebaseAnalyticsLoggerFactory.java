package app.analytics;

import android.app.Activity;

import app.arcade.AnalyticsClient;
import app.logging.LoggerFactory;

/**
 * Builds a new FirebaseAnalyticsLogger on every get() call.
 */
public final class FirebaseAnalyticsLoggerFactory
        implements jd.a_2 {
    public final jd.a_2<Activity> activityProvider;
    public final jd.a_2<LoggerFactory> contextProvider;
    public final jd.a_2<AnalyticsClient> settingsProvider;

    public FirebaseAnalyticsLoggerFactory(jd.a_2<LoggerFactory> provider, jd.a_2<Activity> provider2, jd.a_2<AnalyticsClient> provider3) {
        this.contextProvider = provider;
        this.activityProvider = provider2;
        this.settingsProvider = provider3;
    }

    @Override
    public Object get() {
        // Resolved in the order of the FirebaseAnalyticsLogger constructor: logger factory,
        // activity, then analytics client.
        LoggerFactory loggerFactory = this.contextProvider.get();
        Activity activity = this.activityProvider.get();
        AnalyticsClient analyticsClient = this.settingsProvider.get();
        return new FirebaseAnalyticsLogger(loggerFactory, activity, analyticsClient);
    }
}
