// Stand-in for a Firebase In-App Messaging lambda (firebase-inappmessaging, not served here): once the
// installation id is known, the dismiss of the campaign is sent as an event.
package core;

import app.dispatch.MetricsLogger;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.CampaignAnalytics;
import com.google.firebase.inappmessaging.DismissType;
import com.google.firebase.inappmessaging.model.InAppMessage;

public final class DismissLogTask implements OnSuccessListener<String> {
    public final MetricsLogger metrics;
    public final InAppMessage campaign;
    public final DismissType type;

    public DismissLogTask(MetricsLogger metrics, InAppMessage campaign, DismissType type) {
        this.metrics = metrics;
        this.campaign = campaign;
        this.type = type;
    }

    @Override
    public void onSuccess(String installationId) {
        CampaignAnalytics event = (CampaignAnalytics) metrics.newEvent(campaign, installationId).build();
        event.dismissType = type;
        metrics.sender.send(event.toBytes());
    }
}
