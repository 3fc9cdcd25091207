// Stand-in for Firebase In-App Messaging's CampaignAnalytics record (firebase-inappmessaging, not
// served here): one impression, click or dismiss of a campaign, sent as bytes.
package com.google.firebase.inappmessaging;

import java.nio.charset.StandardCharsets;

public class CampaignAnalytics {
    public final String campaignId;
    public final String installationId;
    public EventType type;
    public DismissType dismissType;

    public CampaignAnalytics(String campaignId, String installationId) {
        this.campaignId = campaignId;
        this.installationId = installationId;
    }

    public static void setType(CampaignAnalytics event, EventType type) {
        event.type = type;
    }

    public byte[] toBytes() {
        Object kind = type != null ? type : dismissType;
        return (campaignId + "|" + installationId + "|" + kind).getBytes(StandardCharsets.UTF_8);
    }
}
