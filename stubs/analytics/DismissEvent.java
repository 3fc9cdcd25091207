// Stand-in for Firebase In-App Messaging's DismissType (firebase-inappmessaging, not served here).
package analytics;

public final class DismissEvent {
    public enum Type {
        AUTO, CLICK, SWIPE
    }
}
