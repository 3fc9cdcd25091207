// Stand-in for Firebase Cloud Messaging's broadcast intent processor (firebase-messaging, not served
// here): handles a message intent once its task completed.
package messaging;

import android.content.Intent;

public interface IntentProcessor {
    void process(Intent intent);
}
