// Stand-in for Firebase In-App Messaging's RateLimitProto.RateLimit (firebase-inappmessaging, not
// served here): the counters of the rate limits, by limiter key, kept in the campaign cache file with
// the cached campaigns (FetchEligibleCampaignsResponse), as the tree's CampaignRepository keeps both.
package app.dispatch;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class PieceSetState implements Serializable {
    private static final PieceSetState DEFAULT = new PieceSetState();

    public final HashMap<String, CacheRecord> counters = new HashMap<>();
    public final ArrayList<campaigns.Campaign> campaigns = new ArrayList<>();

    public static PieceSetState getDefaultInstance() {
        return DEFAULT;
    }

    public static FileStore.Parser<PieceSetState> parser() {
        return FileStore.serialized(PieceSetState.class);
    }
}
