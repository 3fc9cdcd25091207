package app.config;

import app.dispatch.MultiCallback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import logging.Logger;
import logging.LoggerFactory;

/**
 * Holds Remote Config for the fetch; MultiCallback.onComplete activates the fetched values.
 */
public final class RemoteConfigLoader {

    public final FirebaseRemoteConfig remoteConfig;
    public final Logger logger;

    public RemoteConfigLoader(FirebaseRemoteConfig remoteConfig, LoggerFactory loggerFactory) {
        this.remoteConfig = remoteConfig;
        this.logger = loggerFactory.create(RemoteConfigLoader.class);
    }

    /** Fetches the remote values; MultiCallback.onComplete activates them once the fetch succeeds. */
    public void fetch() {
        remoteConfig.fetch().addOnCompleteListener(new MultiCallback(this, 0));
    }
}
