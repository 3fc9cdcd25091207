// Stand-in for Firebase In-App Messaging's AnalyticsEventsManager (firebase-inappmessaging, not served
// here): the analytics event names that can show a campaign.
package app.dispatch;

import java.util.Set;

public class ContextualTriggers {
    public interface Store {
        void update(Set<String> eventNames);
    }

    public final Store store;

    public ContextualTriggers(Store store) {
        this.store = store;
    }
}
