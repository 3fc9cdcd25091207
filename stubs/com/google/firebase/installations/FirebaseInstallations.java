// Stand-in for Firebase Installations' FirebaseInstallations (firebase-installations, not served
// here): lock is its id lock; doRegistrationOrRefresh(forceRefresh) registers the installation,
// which has nothing to do here.
package com.google.firebase.installations;

public class FirebaseInstallations {
    public static final Object lock = new Object();

    public void doRegistrationOrRefresh(boolean forceRefresh) {
    }
}
