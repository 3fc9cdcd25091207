// Stand-in for Firebase Analytics' AnalyticsConnector (firebase-analytics-interop, not served here),
// under the name the tree gives it: b is the listener type the In-App Messaging triggers stream holds;
// events() hands out the names of the events logged from then on.
package r6;

public interface a_2 {
    interface b {
    }

    io.reactivex.Flowable<String> events();
}
