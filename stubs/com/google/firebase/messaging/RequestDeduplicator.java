// Stand-in for Firebase Cloud Messaging's RequestDeduplicator (firebase-messaging, not served here):
// the requests in flight, by key.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RequestDeduplicator {
    public final Map<String, Object> pending = new HashMap<>();
}
