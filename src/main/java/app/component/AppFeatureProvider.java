/*
 * Serves one of seven game-module objects through a single javax.inject.Provider, picking the
 * branch from the id fixed at construction. Ids 0 to 5 each map to a distinct type, and any other
 * id, negative or above 5, lands on the GameDescriber branch. Every branch keeps the same order:
 * read the wrapped provider once, require the module to be non-null, require the value to be
 * non-null, then return it unchanged. A failing check throws NullPointerException, and nothing is
 * cached, so each get() call reaches the wrapped provider again.
 */
package app.component;

import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;

import app.aiplayer.AiPlayer;
import app.assets.AssetLoader;
import assets.AssetSource;
import billing.PurchaseState;
import app.game.GameDescriber;
import javax.inject.Provider;
import theme.BoardTheme;

import java.util.Objects;

/**
 * Hands out the {@link GameModule} binding selected by {@code id}.
 */
public final class AppFeatureProvider implements Provider {
    /**
     * Branch selector; because it is final, an instance returns the same kind of object for its
     * whole life, for example id 3 always yields the AiPlayer value.
     */
    public final int id;
    public final GameModule module;
    /**
     * Untyped provider whose result is cast per branch; it must supply the type that matches id,
     * otherwise get() throws ClassCastException before any null check runs.
     */
    public final Provider provider;

    public AppFeatureProvider(GameModule module, Provider provider, int id) {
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
                    DefaultAIDifficultyRenderingConfigurator configurator = (DefaultAIDifficultyRenderingConfigurator) provider.get();
                    Objects.requireNonNull(gameModule);
                    // When the wrapped provider returns null, this text becomes the
                    // NullPointerException message; the same check guards every branch.
                    Objects.requireNonNull(configurator, "Cannot return null from a non-@Nullable @Provides method");
                    return configurator;
                }
            case 1:
                {
                    GameModule gameModule = module;
                    PurchaseState purchaseState = (PurchaseState) provider.get();
                    Objects.requireNonNull(gameModule);
                    Objects.requireNonNull(purchaseState, "Cannot return null from a non-@Nullable @Provides method");
                    return purchaseState;
                }
            case 2:
                {
                    GameModule gameModule = module;
                    BoardTheme boardTheme = (BoardTheme) provider.get();
                    Objects.requireNonNull(gameModule);
                    Objects.requireNonNull(boardTheme, "Cannot return null from a non-@Nullable @Provides method");
                    return boardTheme;
                }
            case 3:
                {
                    GameModule gameModule = module;
                    AiPlayer aiPlayer = (AiPlayer) provider.get();
                    Objects.requireNonNull(gameModule);
                    Objects.requireNonNull(aiPlayer, "Cannot return null from a non-@Nullable @Provides method");
                    return aiPlayer;
                }
            case 4:
                {
                    GameModule gameModule = module;
                    AssetLoader assetLoader = (AssetLoader) provider.get();
                    Objects.requireNonNull(gameModule);
                    Objects.requireNonNull(assetLoader, "Cannot return null from a non-@Nullable @Provides method");
                    return assetLoader;
                }
            case 5:
                {
                    GameModule gameModule = module;
                    AssetSource assetSource = (AssetSource) provider.get();
                    Objects.requireNonNull(gameModule);
                    Objects.requireNonNull(assetSource, "Cannot return null from a non-@Nullable @Provides method");
                    return assetSource;
                }
            default:
                {
                    GameModule gameModule = module;
                    GameDescriber describer = (GameDescriber) provider.get();
                    Objects.requireNonNull(gameModule);
                    Objects.requireNonNull(describer, "Cannot return null from a non-@Nullable @Provides method");
                    return describer;
                }
        }
    }
}
