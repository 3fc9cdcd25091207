// Stand-in for Firebase In-App Messaging's CampaignAnalytics record (firebase-inappmessaging, not
// served here): one impression, click or dismiss of a campaign, sent as bytes.
package analytics;

import java.nio.charset.StandardCharsets;

public class Event {
    public final String campaignId;
    public final String installationId;
    public EventType type;
    public DismissEvent.Type dismissType;

    public Event(String campaignId, String installationId) {
        this.campaignId = campaignId;
        this.installationId = installationId;
    }

    public static void setType(Event event, EventType type) {
        event.type = type;
    }

    public byte[] toBytes() {
        Object kind = type != null ? type : dismissType;
        return (campaignId + "|" + installationId + "|" + kind).getBytes(StandardCharsets.UTF_8);
    }
}
