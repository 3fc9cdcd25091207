/*
 * Holds six providers for screen collaborators and checks each for null at construction, so a
 * missing one fails at once rather than when a screen later needs it. The objects themselves are
 * not resolved here; each provider yields an instance only when its get method is called.
 */
package app.boardui;

import app.arcade.AnalyticsClient;
import app.arcade.PieceSetStore;
import events.EventBus;
import events.GameEvent;
import widgets.WidgetFactory;

public final class ScreenDependencies {
    public final javax.inject.Provider<WidgetFactory> widgetFactoryProvider;
    public final javax.inject.Provider<EventBus<GameEvent>> eventBus;
    public final javax.inject.Provider<BoardTextureOption> textureOptionProvider;
    public final javax.inject.Provider<GameView> walletProvider;
    public final javax.inject.Provider<AnalyticsClient> analyticsClientProvider;
    public final javax.inject.Provider<PieceSetStore> pieceSetStoreProvider;

    public ScreenDependencies(
            javax.inject.Provider<WidgetFactory> widgetFactoryProvider,
            javax.inject.Provider<EventBus<GameEvent>> eventBus,
            javax.inject.Provider<BoardTextureOption> textureOptionProvider,
            javax.inject.Provider<GameView> walletProvider,
            javax.inject.Provider<AnalyticsClient> analyticsClientProvider,
            javax.inject.Provider<PieceSetStore> pieceSetStoreProvider) {
        this.widgetFactoryProvider = checkNotNull(widgetFactoryProvider, 1);
        this.eventBus = checkNotNull(eventBus, 2);
        this.textureOptionProvider = checkNotNull(textureOptionProvider, 3);
        this.walletProvider = checkNotNull(walletProvider, 4);
        this.analyticsClientProvider = checkNotNull(analyticsClientProvider, 5);
        this.pieceSetStoreProvider = checkNotNull(pieceSetStoreProvider, 6);
    }

    /**
     * Returns the reference unchanged, or throws NullPointerException naming the argument's
     * 1-based position. For example, a null walletProvider reports index 4.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + argumentIndex);
        }
        return reference;
    }
}
