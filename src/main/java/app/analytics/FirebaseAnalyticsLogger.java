/*
 * Sends analytics events to Firebase Analytics and mirrors each one to a local logger. The
 * constructor obtains the Firebase instance and tags the user with app type and UI mode. Each
 * event method then writes the local line first, builds a Bundle holding the category and name,
 * and hands it to Firebase under the event name. Runtime failures from Firebase, including a
 * missing instance, are caught and dropped so they do not reach callers.
 */
package app.analytics;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.instantapps.InstantApps;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import app.arcade.AnalyticsClient;
import logging.Logger;
import logging.LoggerFactory;

public final class FirebaseAnalyticsLogger
        implements AnalyticsLogger {
    public final Activity activity;
    public final FirebaseAnalytics firebase;
    public final Logger logger;

    public FirebaseAnalyticsLogger(LoggerFactory loggerFactory, Activity activity, AnalyticsClient analyticsClient) {
        this.logger = loggerFactory.create(FirebaseAnalyticsLogger.class);
        this.activity = activity;
        // If getInstance throws, firebase stays null for the object's lifetime; later calls then
        // throw NullPointerException inside their try blocks and are swallowed, and only
        // logScreenView checks for null first.
        FirebaseAnalytics firebaseAnalytics = null;
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        }
        catch (RuntimeException runtimeException) {}
        this.firebase = firebaseAnalytics;
        // User properties are set once here: app_type tells an instant app from an installed one,
        // and ui_mode is tv or mobile according to the client's isTv().
        try {
            if (InstantApps.isInstantApp(activity)) {
                this.firebase.setUserProperty("app_type", "instant");
            } else {
                this.firebase.setUserProperty("app_type", "installed");
            }
            if (analyticsClient.isTv()) {
                this.firebase.setUserProperty("ui_mode", "tv");
            } else {
                this.firebase.setUserProperty("ui_mode", "mobile");
            }
        }
        catch (RuntimeException runtimeException) {
            runtimeException.getMessage();
        }
    }

    @Override
    public void logEventWithParams(String category, String name, Map<String, String> params) {
        this.logger.log("Log category = %s, event = %s, params = %s", new Object[]{category, name, params});
        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_category", category);
            bundle.putString("item_name", name);
            // Caller params are added after the fixed keys, so a param named item_category or
            // item_name replaces those values, because a Bundle keeps one value per key.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            this.firebase.logEvent(name, bundle);
            return;
        }
        catch (RuntimeException runtimeException) {
            runtimeException.getMessage();
            return;
        }
    }

    @Override
    public void logEvent(String category, String name) {
        this.logger.log("Log category = %s, event = %s", new Object[]{category, name});
        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_category", category);
            bundle.putString("item_name", name);
            this.firebase.logEvent(name, bundle);
            return;
        }
        catch (RuntimeException runtimeException) {
            runtimeException.getMessage();
            return;
        }
    }

    /**
     * Writes only to the local logger; unlike the event methods, nothing is sent to Firebase.
     */
    @Override
    public void logException(String tag, Exception exception) {
        try {
            this.logger.log("Log exception: tag = %s message = %s", new Object[]{tag, exception.getMessage()});
        }
        catch (RuntimeException runtimeException) {
            runtimeException.getMessage();
        }
    }

    @Override
    public void logEventWithLabel(String category, String name, String label) {
        this.logger.log("Log category = %s, event = %s, label = %s", new Object[]{category, name, label});
        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_category", category);
            bundle.putString("item_name", name);
            bundle.putString("content", label);
            this.firebase.logEvent(name, bundle);
            return;
        }
        catch (RuntimeException runtimeException) {
            runtimeException.getMessage();
            return;
        }
    }

    @Override
    public void logEventWithValue(String category, String name, long value) {
        this.logger.log("Log category = %s, event = %s, value = %d", new Object[]{category, name, value});
        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_category", category);
            bundle.putString("item_name", name);
            // Firebase gets the value through putLong, so it stays numeric rather than becoming a
            // string like the other fields.
            bundle.putLong("value", value);
            this.firebase.logEvent(name, bundle);
            return;
        }
        catch (RuntimeException runtimeException) {
            runtimeException.getMessage();
            return;
        }
    }

    @Override
    public void logScreenView(String screen) {
        try {
            this.logger.log("Log screen view: screen = %s", new Object[]{screen});
            // Only this method guards against a null instance; setCurrentScreen is called with the
            // activity kept from construction and no screen class override.
            if (this.firebase != null) {
                this.firebase.setCurrentScreen(this.activity, screen, null);
            }
            return;
        }
        catch (RuntimeException runtimeException) {
            runtimeException.getMessage();
            return;
        }
    }
}
