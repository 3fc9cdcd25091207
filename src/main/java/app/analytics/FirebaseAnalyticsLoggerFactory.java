package app.analytics;

import android.app.Activity;

import app.arcade.AnalyticsClient;
import logging.LoggerFactory;

/**
 * Builds a new FirebaseAnalyticsLogger on every get() call.
 */
public final class FirebaseAnalyticsLoggerFactory
        implements javax.inject.Provider {
    public final javax.inject.Provider<Activity> activityProvider;
    public final javax.inject.Provider<LoggerFactory> contextProvider;
    public final javax.inject.Provider<AnalyticsClient> settingsProvider;

    public FirebaseAnalyticsLoggerFactory(javax.inject.Provider<LoggerFactory> provider, javax.inject.Provider<Activity> provider2, javax.inject.Provider<AnalyticsClient> provider3) {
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
