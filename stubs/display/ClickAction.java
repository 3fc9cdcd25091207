// Stand-in for Firebase In-App Messaging's Action (firebase-inappmessaging, not served here): what a
// click on a message opens.
package display;

public class ClickAction {
    public final String actionUrl;

    public ClickAction(String actionUrl) {
        this.actionUrl = actionUrl;
    }
}
