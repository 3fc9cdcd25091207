/*
 * Supplies a new EmptyTextSource on each get(); Holder keeps one shared provider instance, created
 * when Holder is first used.
 */
package app.component;

import javax.inject.Provider;

public final class EmptyTextProvider implements Provider {

    @Override
    public Object get() {
        return new EmptyTextSource();
    }

    public static final class Holder {
        public static final EmptyTextProvider instance = new EmptyTextProvider();
    }
}
