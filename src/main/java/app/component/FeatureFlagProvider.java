/*
 * Returns a new FeatureFlags.Fixed built with true on each get(), after requiring the module to be
 * non-null.
 */
package app.component;

import features.FeatureFlags;
import javax.inject.Provider;

import java.util.Objects;

public final class FeatureFlagProvider implements Provider {
    public final GameModule module;

    public FeatureFlagProvider(GameModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new FeatureFlags.Fixed(true);
    }
}
