// Stand-in for Firebase In-App Messaging's Clock (firebase-inappmessaging, not served here), under the
// name the tree gives it: a() is the time now in epoch milliseconds.
package s7;

public interface a_2 {
    long a();
}
