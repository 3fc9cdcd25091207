// Stand-in for Firebase In-App Messaging's DisplayCallbacksImpl (firebase-inappmessaging, not served
// here): the callbacks of one shown message.
package app.dispatch;

public class DisplayCallbacks {
    public final MetricsLogger metrics;
    public final display.CampaignInfo campaign;

    public DisplayCallbacks(MetricsLogger metrics, display.CampaignInfo campaign) {
        this.metrics = metrics;
        this.campaign = campaign;
    }
}
