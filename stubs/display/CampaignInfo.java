// Stand-in for Firebase In-App Messaging's InAppMessage (firebase-inappmessaging, not served here):
// the message shown, with its campaign metadata.
package display;

public class CampaignInfo {
    public final Metadata metadata;

    public CampaignInfo(Metadata metadata) {
        this.metadata = metadata;
    }

    public static final class Metadata {
        public final String campaignId;
        public final String campaignName;
        public final boolean isTest;

        public Metadata(String campaignId, String campaignName, boolean isTest) {
            this.campaignId = campaignId;
            this.campaignName = campaignName;
            this.isTest = isTest;
        }
    }
}
