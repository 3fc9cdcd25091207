// Stand-in for Firebase In-App Messaging's Action (firebase-inappmessaging, not served here): what a
// click on a message opens.
package com.google.firebase.inappmessaging.model;

public class Action {
    public final String actionUrl;

    public Action(String actionUrl) {
        this.actionUrl = actionUrl;
    }
}
