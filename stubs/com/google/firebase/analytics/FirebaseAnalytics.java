// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served here): one
// instance per process that records the events, user properties and screens it is given; as the
// AnalyticsConnector it hands the names of the logged events to In-App Messaging.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics implements AnalyticsConnector {
    private static FirebaseAnalytics instance;

    public final List<String> eventNames = new ArrayList<>();
    public final List<Bundle> eventParams = new ArrayList<>();
    public final Map<String, String> userProperties = new HashMap<>();
    public String currentScreen;
    private final io.reactivex.processors.FlowableProcessor<String> logged =
            io.reactivex.processors.PublishProcessor.<String>create().toSerialized();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        eventNames.add(name);
        eventParams.add(params);
        logged.onNext(name);
    }

    @Override
    public io.reactivex.Flowable<String> events() {
        return logged;
    }

    public void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        currentScreen = screenName;
    }
}
