// Stand-in for Firebase Cloud Messaging's RequestDeduplicator (firebase-messaging, not served here):
// the requests in flight, by key.
package messaging;

import java.util.HashMap;
import java.util.Map;

public class RequestTracker {
    public final Map<String, Object> pending = new HashMap<>();
}
