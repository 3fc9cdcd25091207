// Stand-in for Firebase Installations' FirebaseInstallations (firebase-installations, not served
// here), under the name the tree gives it: m is its id lock; b(forceRefresh) registers the
// installation, which has nothing to do here.
package v7;

public class e_2 {
    public static final Object m = new Object();

    public void b(boolean forceRefresh) {
    }
}
