// Stand-in for Firebase Analytics' AnalyticsConnector (firebase-analytics-interop, not served here):
// AnalyticsConnectorListener is the listener type the In-App Messaging triggers stream holds;
// events() hands out the names of the events logged from then on.
package com.google.firebase.analytics.connector;

public interface AnalyticsConnector {
    interface AnalyticsConnectorListener {
    }

    io.reactivex.Flowable<String> events();
}
