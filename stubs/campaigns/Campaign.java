// Stand-in for Firebase In-App Messaging's ThickContent (firebase-inappmessaging, not served here): a
// fetched campaign with its payload (primary: a plain campaign, secondary: an experiment), its
// triggers and whether it is a test campaign.
package campaigns;

import java.util.List;

public class Campaign {
    public enum PayloadCase {
        NOT_SET, PRIMARY, SECONDARY
    }

    public final PayloadCase payloadCase;
    public final Payload payload;
    public final boolean isTest;
    public final List<analytics.Trigger> triggers;

    public Campaign(PayloadCase payloadCase, Payload payload, boolean isTest, List<analytics.Trigger> triggers) {
        this.payloadCase = payloadCase;
        this.payload = payload;
        this.isTest = isTest;
        this.triggers = triggers;
    }

    public PayloadCase getPayloadCase() {
        return payloadCase;
    }

    public Payload getPrimaryPayload() {
        return payloadCase == PayloadCase.PRIMARY ? payload : Payload.EMPTY;
    }

    public Payload getSecondaryPayload() {
        return payloadCase == PayloadCase.SECONDARY ? payload : Payload.EMPTY;
    }

    public boolean isTestCampaign() {
        return isTest;
    }

    public List<analytics.Trigger> getTriggers() {
        return triggers;
    }

    /** Campaign id and the window [startTime, endTime] in epoch milliseconds. */
    public static final class Payload {
        static final Payload EMPTY = new Payload("", 0L, 0L);

        public final String campaignId;
        public final long startTime;
        public final long endTime;

        public Payload(String campaignId, long startTime, long endTime) {
            this.campaignId = campaignId;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public String getCampaignId() {
            return campaignId;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }
    }
}
