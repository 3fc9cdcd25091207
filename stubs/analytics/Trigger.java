// Stand-in for Firebase In-App Messaging's TriggeringCondition (firebase-inappmessaging, not served
// here): the analytics event that shows a campaign.
package analytics;

import java.io.Serializable;

public class Trigger implements Serializable {
    public final Named event;

    public Trigger(String eventName) {
        this.event = new Named(eventName);
    }

    public Named getEvent() {
        return event;
    }

    public static final class Named implements Serializable {
        public final String name;

        Named(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
