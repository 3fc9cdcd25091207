// Stand-in for Firebase In-App Messaging's MetricsLoggerClient (firebase-inappmessaging, not served
// here): impressions, clicks and dismisses go to the transport as events and to analytics.
package app.dispatch;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.inappmessaging.CampaignAnalytics;
import com.google.firebase.inappmessaging.EventType;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.protobuf.GeneratedMessageLite;

public class MetricsLogger {
    /** The transport that takes the serialized events. */
    public interface Sender extends core.ByteSender {
    }

    public final Sender sender;
    public final FirebaseInstallationsApi installations;
    public final ListenerRegistry listenerRegistry;
    public final FirebaseAnalytics analytics;

    public MetricsLogger(Sender sender, FirebaseInstallationsApi installations, ListenerRegistry listenerRegistry,
                         FirebaseAnalytics analytics) {
        this.sender = sender;
        this.installations = installations;
        this.listenerRegistry = listenerRegistry;
        this.analytics = analytics;
    }

    /** An event record for the campaign and installation, still open for its type. */
    public GeneratedMessageLite.Builder newEvent(InAppMessage campaign, String installationId) {
        return new GeneratedMessageLite.Builder(new CampaignAnalytics(campaign.metadata.campaignId, installationId));
    }

    /** The impression of a shown campaign goes to the transport, test campaigns aside. */
    public void logImpression(InAppMessage campaign) {
        if (!campaign.metadata.isTest) {
            installations.getId().addOnSuccessListener(installationId -> {
                GeneratedMessageLite.Builder event = newEvent(campaign, installationId);
                CampaignAnalytics.setType((CampaignAnalytics) event.instance, EventType.IMPRESSION_EVENT_TYPE);
                sender.send(((CampaignAnalytics) event.build()).toBytes());
            });
        }
    }

    public void logEvent(InAppMessage campaign, String name, boolean userAction) {
        Bundle params = new Bundle();
        params.putString("_nmid", campaign.metadata.campaignId);
        params.putString("_nmn", campaign.metadata.campaignName);
        params.putBoolean("user_action", userAction);
        analytics.logEvent(name, params);
    }
}
