// Stand-in for Firebase In-App Messaging's FetchEligibleCampaignsResponse (firebase-inappmessaging, not
// served here).
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import java.util.List;

public class FetchEligibleCampaignsResponse {
    public final List<campaigns.Campaign> campaigns;

    public FetchEligibleCampaignsResponse(List<campaigns.Campaign> campaigns) {
        this.campaigns = campaigns;
    }

    public List<campaigns.Campaign> getCampaigns() {
        return campaigns;
    }
}
