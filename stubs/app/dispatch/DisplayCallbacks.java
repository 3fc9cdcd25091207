// Stand-in for Firebase In-App Messaging's DisplayCallbacksImpl (firebase-inappmessaging, not served
// here): the callbacks of one shown message; a click or dismiss is logged by the tree's handlers.
package app.dispatch;

public class DisplayCallbacks {
    public final MetricsLogger metrics;
    public final display.CampaignInfo campaign;

    public DisplayCallbacks(MetricsLogger metrics, display.CampaignInfo campaign) {
        this.metrics = metrics;
        this.campaign = campaign;
    }

    public void messageClicked(display.ClickAction action) {
        new app.events.ActionHandler(this, action, 1).run();
    }

    public void messageDismissed(analytics.DismissEvent.Type type) {
        new app.events.ContextTrigger(this, type, 0).run();
    }
}
