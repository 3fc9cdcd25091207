// Stand-in for Firebase components (com.google.firebase:firebase-components, not served here): the
// factory callback of a component.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
