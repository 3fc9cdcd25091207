/*
 * Serves one of four game-module objects chosen by id through one javax.inject.Provider. Ids 0 and
 * 1 pass the wrapped provider's value through after null checks. Id 2 extracts the dimension field
 * from a TileSpec, and any other id builds a new ModeFlag. Only the pass-through and dimension
 * branches null-check their result.
 */
package app.component;

import com.rensalix.serializable.tile.Dimension;

import ai.move.scoring.HeuristicMoveEvaluator;
import app.boardui.ModeFlag;
import app.ai.FixedDepthProvider;
import javax.inject.Provider;
import app.platform.Platform;
import tile.TileSpec;

import java.util.Objects;

/**
 * Hands out the {@link GameModule} binding selected by {@code id}.
 */
public final class DimensionProvider implements Provider {
    public final int id;
    public final GameModule module;
    public final Provider provider;

    public DimensionProvider(GameModule module, Provider provider, int id) {
        this.id = id;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                {
                    GameModule gameModule = module;
                    FixedDepthProvider depthProvider = (FixedDepthProvider) provider.get();
                    Objects.requireNonNull(gameModule);
                    Objects.requireNonNull(depthProvider, "Cannot return null from a non-@Nullable @Provides method");
                    return depthProvider;
                }
            case 1:
                {
                    GameModule gameModule = module;
                    HeuristicMoveEvaluator evaluator = (HeuristicMoveEvaluator) provider.get();
                    Objects.requireNonNull(gameModule);
                    Objects.requireNonNull(evaluator, "Cannot return null from a non-@Nullable @Provides method");
                    return evaluator;
                }
            case 2:
                {
                    GameModule gameModule = module;
                    // The spec is read only for its dimension field, and the message check applies
                    // to that field; for example, a spec whose dimension is null throws
                    // NullPointerException carrying the message.
                    TileSpec boardSpec = (TileSpec) provider.get();
                    Objects.requireNonNull(gameModule);
                    Dimension dimension = boardSpec.dimension;
                    Objects.requireNonNull(dimension, "Cannot return null from a non-@Nullable @Provides method");
                    return dimension;
                }
            default:
                {
                    GameModule gameModule = module;
                    Platform platform = (Platform) provider.get();
                    Objects.requireNonNull(gameModule);
                    // A new ModeFlag with the value 2 is created on each call, so callers of this
                    // branch never share an instance.
                    return new ModeFlag(2);
                }
        }
    }
}
