/*
 * Stores the same six providers without checking them and builds a ScreenDependencies from them on
 * each get. Null checks therefore run at get time, not when this provider is constructed.
 */
package app.boardui;

import app.arcade.AnalyticsClient;
import app.arcade.PieceSetStore;
import events.EventBus;
import events.GameEvent;
import widgets.WidgetFactory;

public final class ScreenDependenciesProvider implements javax.inject.Provider {
    public final javax.inject.Provider<WidgetFactory> widgetFactoryProvider;

    public final javax.inject.Provider<EventBus<GameEvent>> eventBusProvider;
    public final javax.inject.Provider<BoardTextureOption> textureOptionProvider;
    public final javax.inject.Provider<GameView> walletProvider;
    public final javax.inject.Provider<AnalyticsClient> analyticsClientProvider;
    public final javax.inject.Provider<PieceSetStore> pieceSetStoreProvider;

    public ScreenDependenciesProvider(javax.inject.Provider<WidgetFactory> widgetFactoryProvider,
                                      javax.inject.Provider<EventBus<GameEvent>> eventBusProvider,
                                      javax.inject.Provider<BoardTextureOption> textureOptionProvider,
                                      javax.inject.Provider<GameView> walletProvider,
                                      javax.inject.Provider<AnalyticsClient> analyticsClientProvider,
                                      javax.inject.Provider<PieceSetStore> pieceSetStoreProvider) {
        this.widgetFactoryProvider = widgetFactoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.textureOptionProvider = textureOptionProvider;
        this.walletProvider = walletProvider;
        this.analyticsClientProvider = analyticsClientProvider;
        this.pieceSetStoreProvider = pieceSetStoreProvider;
    }

    /**
     * Declared against the raw Provider type, so get returns Object and callers must cast the
     * result. Each call builds a new ScreenDependencies instance, with eventBusProvider landing in
     * its field named eventBus.
     */
    @Override
    public Object get() {
        return new ScreenDependencies(
                widgetFactoryProvider,
                eventBusProvider,
                textureOptionProvider,
                walletProvider,
                analyticsClientProvider,
                pieceSetStoreProvider
        );
    }
}
