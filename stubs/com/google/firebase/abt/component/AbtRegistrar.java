// Stand-in for Firebase A/B testing (com.google.firebase:firebase-abt, not served here): its
// component factory only lets the code run.
package com.google.firebase.abt.component;

import com.google.firebase.components.ComponentContainer;

public final class AbtRegistrar {
    public static Object createComponent(ComponentContainer container) {
        return new AbtRegistrar();
    }
}
