/*
 * Resolves a logger factory, an activity and an analytics client from their providers and builds a
 * fresh FirebaseAnalyticsLogger on every get() call.
 */
package app.analytics;

import android.app.Activity;

import app.arcade.AnalyticsClient;
import logging.LoggerFactory;

public final class FirebaseAnalyticsLoggerFactory
        implements javax.inject.Provider {
    public final javax.inject.Provider<Activity> activityProvider;
    public final javax.inject.Provider<LoggerFactory> loggerFactoryProvider;
    public final javax.inject.Provider<AnalyticsClient> analyticsClientProvider;

    public FirebaseAnalyticsLoggerFactory(javax.inject.Provider<LoggerFactory> loggerFactoryProvider, javax.inject.Provider<Activity> activityProvider, javax.inject.Provider<AnalyticsClient> analyticsClientProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.activityProvider = activityProvider;
        this.analyticsClientProvider = analyticsClientProvider;
    }

    @Override
    public Object get() {
        // Each provider is queried on every call, so repeated get() calls construct separate
        // loggers, and each one sets the Firebase user properties again.
        LoggerFactory loggerFactory = this.loggerFactoryProvider.get();
        Activity activity = this.activityProvider.get();
        AnalyticsClient analyticsClient = this.analyticsClientProvider.get();
        return new FirebaseAnalyticsLogger(loggerFactory, activity, analyticsClient);
    }
}
