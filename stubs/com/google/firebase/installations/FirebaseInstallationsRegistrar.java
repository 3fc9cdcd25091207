// Stand-in for Firebase installations (com.google.firebase:firebase-installations, not served
// here): its component factory only lets the code run.
package com.google.firebase.installations;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseInstallationsRegistrar {
    public static Object createComponent(ComponentContainer container) {
        return new FirebaseInstallationsRegistrar();
    }
}
