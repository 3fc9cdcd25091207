// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): the
// error of a fetch refused because the app fetched too often.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigFetchThrottledException extends Exception {
    public FirebaseRemoteConfigFetchThrottledException(String message) {
        super(message);
    }
}
