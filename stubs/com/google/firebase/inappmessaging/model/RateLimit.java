// Stand-in for Firebase In-App Messaging's RateLimit (firebase-inappmessaging, not served here): at
// most limit events per window of timeToLiveMillis.
package com.google.firebase.inappmessaging.model;

public class RateLimit {
    public final long limit;
    public final long timeToLiveMillis;

    public RateLimit(long limit, long timeToLiveMillis) {
        this.limit = limit;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public long getLimit() {
        return limit;
    }

    public long getTimeToLiveMillis() {
        return timeToLiveMillis;
    }
}
