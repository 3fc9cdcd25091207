// Stand-in for Firebase In-App Messaging's InAppMessage (firebase-inappmessaging, not served here):
// the message shown, with its campaign metadata.
package com.google.firebase.inappmessaging.model;

public class InAppMessage {
    public final CampaignMetadata metadata;

    public InAppMessage(CampaignMetadata metadata) {
        this.metadata = metadata;
    }

    public static final class CampaignMetadata {
        public final String campaignId;
        public final String campaignName;
        public final boolean isTest;

        public CampaignMetadata(String campaignId, String campaignName, boolean isTest) {
            this.campaignId = campaignId;
            this.campaignName = campaignName;
            this.isTest = isTest;
        }
    }
}
