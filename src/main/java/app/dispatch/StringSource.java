/*
 * Holds a Flowable of strings in a replaceable field, under the analytics connector listener type.
 */
package app.dispatch;

public final class StringSource implements com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener{
    public io.reactivex.Flowable<String> value;
    public StringSource(io.reactivex.Flowable<String> value) {
        this.value = value;
    }
}
