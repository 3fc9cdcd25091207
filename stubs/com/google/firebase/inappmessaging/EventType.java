// Stand-in for Firebase In-App Messaging's EventType (firebase-inappmessaging, not served here).
package com.google.firebase.inappmessaging;

public enum EventType {
    IMPRESSION_EVENT_TYPE, CLICK_EVENT_TYPE
}
