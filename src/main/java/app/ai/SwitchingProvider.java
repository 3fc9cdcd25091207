/*
 * Builds one of four object types from a single injected provider, selected by the index fixed at
 * construction. The provider's value is cast to the chosen type's only constructor argument. A
 * mismatched provider therefore fails with ClassCastException at get(), not at construction.
 */
package app.ai;

import ai.move.scoring.HeuristicMoveEvaluator;
import app.deeplink.Base64SaveStorage;
import config.Settings;
import db.Supplier;
import db.Wrapper;
import logging.LoggerFactory;
import tile.TileSpec;

// Builds one of several bindings, chosen by index.
public final class SwitchingProvider implements javax.inject.Provider {
    public final javax.inject.Provider provider;
    public final int index;

    public SwitchingProvider(javax.inject.Provider provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0:
                return new PresetDifficultyProfile(
                        (TileSpec) provider.get()
                );
            case 1:
                return new HeuristicMoveEvaluator(
                        (Settings) provider.get()
                );
            case 2:
                return new Base64SaveStorage(
                        (LoggerFactory) provider.get()
                );
            // Any index other than 0, 1 or 2, negative ones included, lands here.
            default:
                return new Wrapper<>(
                        (Supplier) provider.get()
                );
        }
    }
}
