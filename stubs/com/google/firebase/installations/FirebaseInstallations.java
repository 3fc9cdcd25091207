// Stand-in for Firebase Installations' FirebaseInstallations (firebase-installations, not served
// here): doRegistrationOrRefresh(forceRefresh) registers the installation, which has nothing to do
// here.
package com.google.firebase.installations;

public class FirebaseInstallations {
    public void doRegistrationOrRefresh(boolean forceRefresh) {
    }
}
