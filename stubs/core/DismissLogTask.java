// Stand-in for a Firebase In-App Messaging lambda (firebase-inappmessaging, not served here): once the
// installation id is known, the dismiss of the campaign is sent as an event.
package core;

import app.dispatch.MetricsLogger;

import com.google.android.gms.tasks.OnSuccessListener;

public final class DismissLogTask implements OnSuccessListener<String> {
    public final MetricsLogger metrics;
    public final display.CampaignInfo campaign;
    public final analytics.DismissEvent.Type type;

    public DismissLogTask(MetricsLogger metrics, display.CampaignInfo campaign, analytics.DismissEvent.Type type) {
        this.metrics = metrics;
        this.campaign = campaign;
        this.type = type;
    }

    @Override
    public void onSuccess(String installationId) {
        analytics.Event event = (analytics.Event) metrics.newEvent(campaign, installationId).build();
        event.dismissType = type;
        metrics.sender.send(event.toBytes());
    }
}
