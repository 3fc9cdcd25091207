/*
 * get returns a new IdentityTransform on every call. The shared provider instance sits in a nested
 * holder that the JVM initializes on first access.
 */
package app.boardui;

import javax.inject.Provider;

public final class IdentityTransformProvider implements Provider {
    public static final class SingletonHolder {
        public static final IdentityTransformProvider INSTANCE = new IdentityTransformProvider();
    }

    @Override
    public Object get() {
        return new IdentityTransform();
    }
}
