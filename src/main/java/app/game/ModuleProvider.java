/*
 * Provider that switches on an integer id and builds one of three kinds of object from four
 * providers and a source. Id 0 resolves all five and builds a GameDescriber, and id 1 wraps the
 * unresolved providers in a PlayerDependencies. Any other id, including the 2 set by the
 * PurchaseContext constructor, picks a platform service by the platform's ordinal. Raw types mean
 * every cast is checked only at runtime.
 */
package app.game;

import board.GameState;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import app.component.PurchaseContext;
import javax.inject.Provider;
import app.action.GameMode;
import app.player.PlayerDependencies;
import app.platform.Platform;
import platformimpl.FallbackPlatformService;
import platformimpl.PrimaryPlatformService;
import platformimpl.SecondaryPlatformService;
import prefs.SideNames;

import java.util.Objects;

public final class ModuleProvider implements Provider {
    public final int id;
    /**
     * Typed Object because it holds a Provider for ids 0 and 1 but the PurchaseContext module for
     * id 2, where get never reads it.
     */
    public final Object source;
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;

    public ModuleProvider(
            Provider first,
            Provider second,
            Provider third,
            Provider fourth,
            Provider source,
            int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.source = source;
    }

    /**
     * Fixes id at 2, so get always takes the platform-service branch.
     */
    public ModuleProvider(PurchaseContext module,
            Provider platformProvider,
            Provider primaryProvider,
            Provider secondaryProvider,
            Provider fallbackProvider) {
        this.id = 2;
        this.source = module;
        this.first = platformProvider;
        this.second = primaryProvider;
        this.third = secondaryProvider;
        this.fourth = fallbackProvider;
    }

    @Override
    public Object get() {
        switch (this.id) {
        case 0: {
            SideNames configStore = (SideNames) this.first.get();
            GameSessionHolder sessionHolder = (GameSessionHolder) this.second.get();
            GameState boardInfo = (GameState) this.third.get();
            GameMode playerMode = (GameMode) this.fourth.get();
            // source must be a Provider for this id, or the cast throws ClassCastException.
            AIDifficultyRenderingConfigurator difficultyRenderer =
                    (AIDifficultyRenderingConfigurator) ((Provider) this.source).get();
            return new GameDescriber<>(configStore, sessionHolder, boardInfo, playerMode, difficultyRenderer);
        }
        case 1:
            return new PlayerDependencies(
                    this.first,
                    this.second,
                    this.third,
                    this.fourth,
                    (Provider) this.source);
        default: {
            // All three services are fetched before the platform is checked, so every provider is
            // called even though only one service is returned.
            Platform platform = (Platform) this.first.get();
            // Typed Object so it can later hold the secondary or fallback service instead.
            Object service = (PrimaryPlatformService) this.second.get();
            SecondaryPlatformService secondary = (SecondaryPlatformService) this.third.get();
            FallbackPlatformService fallback = (FallbackPlatformService) this.fourth.get();
            // The first two platforms share the primary implementation.
            int ordinal = platform.ordinal();
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    service = fallback;
                } else {
                    service = secondary;
                }
            }
            // A null from the chosen provider fails here with NullPointerException rather than
            // being returned.
            Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
            return service;
        }
        }
    }
}
