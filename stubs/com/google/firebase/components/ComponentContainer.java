// Stand-in for Firebase components (com.google.firebase:firebase-components, not served here): the
// container a component factory is given; nothing is looked up in it here.
package com.google.firebase.components;

public interface ComponentContainer {
}
