/*
 * Returns a new ProFeature.Config built with true on every call, once it has checked that the
 * module is non-null.
 */
package app.component;

import app.pro.ProFeature;

import java.util.Objects;

public final class ProFeatureFactory implements javax.inject.Provider {
    public final CheckersBase module;

    public ProFeatureFactory(CheckersBase module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        return new ProFeature.Config(true);
    }
}
