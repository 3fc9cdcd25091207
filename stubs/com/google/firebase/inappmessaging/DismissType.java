// Stand-in for Firebase In-App Messaging's DismissType (firebase-inappmessaging, not served here).
package com.google.firebase.inappmessaging;

public enum DismissType {
    AUTO, CLICK, SWIPE
}
