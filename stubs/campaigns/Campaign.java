// Stand-in for Firebase In-App Messaging's ThickContent (firebase-inappmessaging, not served here): a
// fetched campaign with its payload (primary: a plain campaign, secondary: an experiment), its
// triggers and whether it is a test campaign; kept in the campaign cache file, so Serializable.
package campaigns;

import java.io.Serializable;
import java.util.List;

public class Campaign implements Serializable {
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

    /** Campaign id and name, and the window [startTime, endTime] in epoch milliseconds. */
    public static final class Payload implements Serializable {
        static final Payload EMPTY = new Payload("", "", 0L, 0L);

        public final String campaignId;
        public final String campaignName;
        public final long startTime;
        public final long endTime;

        public Payload(String campaignId, String campaignName, long startTime, long endTime) {
            this.campaignId = campaignId;
            this.campaignName = campaignName;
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
