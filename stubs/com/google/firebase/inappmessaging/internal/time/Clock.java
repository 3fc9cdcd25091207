// Stand-in for Firebase In-App Messaging's Clock (firebase-inappmessaging, not served here): now() is
// the time now in epoch milliseconds.
package com.google.firebase.inappmessaging.internal.time;

public interface Clock {
    long now();
}
