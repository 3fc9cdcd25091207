// Stand-in for Firebase Remote Config's ConfigFetchHandler (firebase-config, not served here):
// its metadata client and the backoff intervals in minutes.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public static final int[] BACKOFF_DURATIONS_IN_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};
    public final ConfigMetadataClient metadataClient;

    public ConfigFetchHandler(ConfigMetadataClient metadataClient) {
        this.metadataClient = metadataClient;
    }
}
