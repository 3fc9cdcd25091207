// Stand-in for Firebase data transport (com.google.firebase:firebase-datatransport, not served
// here): its component factory only lets the code run; nothing is sent anywhere.
package com.google.firebase.datatransport;

import com.google.firebase.components.ComponentContainer;

public final class TransportRegistrar {
    public static Object createComponent(ComponentContainer container) {
        return new TransportRegistrar();
    }
}
