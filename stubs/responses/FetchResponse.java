// Stand-in for Firebase In-App Messaging's FetchEligibleCampaignsResponse (firebase-inappmessaging, not
// served here).
package responses;

import java.util.List;

public class FetchResponse {
    public final List<campaigns.Campaign> campaigns;

    public FetchResponse(List<campaigns.Campaign> campaigns) {
        this.campaigns = campaigns;
    }

    public List<campaigns.Campaign> getCampaigns() {
        return campaigns;
    }
}
