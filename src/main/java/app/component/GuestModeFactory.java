/*
 * Returns a new GuestMode.Options built with false on every call, after checking that the module
 * is non-null.
 */
package app.component;

import app.boardui.GuestMode;

import java.util.Objects;

public final class GuestModeFactory implements javax.inject.Provider {
    public final CheckersBase module;

    public GuestModeFactory(CheckersBase module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        return new GuestMode.Options(false);
    }
}
