package app.boardui;

import app.arcade.AnalyticsClient;
import app.arcade.PieceSetStore;
import events.EventBus;
import events.GameEvent;
import widgets.WidgetFactory;

public final class ScreenDependenciesProvider implements javax.inject.Provider {
    public final javax.inject.Provider<WidgetFactory> factoryProvider;

    public final javax.inject.Provider<EventBus<GameEvent>> eventBusProvider;
    public final javax.inject.Provider<BoardTextureOption> sideFactoryProvider;
    public final javax.inject.Provider<GameView> settingsFactoryProvider;
    public final javax.inject.Provider<AnalyticsClient> timerProvider;
    public final javax.inject.Provider<PieceSetStore> timerFactoryProvider;

    public ScreenDependenciesProvider(javax.inject.Provider<WidgetFactory> widgetFactory,
                                      javax.inject.Provider<EventBus<GameEvent>> eventBusProvider,
                                      javax.inject.Provider<BoardTextureOption> sideFactoryProvider,
                                      javax.inject.Provider<GameView> settingsFactoryProvider,
                                      javax.inject.Provider<AnalyticsClient> timerProvider,
                                      javax.inject.Provider<PieceSetStore> timerFactoryProvider) {
        this.factoryProvider = widgetFactory;
        this.eventBusProvider = eventBusProvider;
        this.sideFactoryProvider = sideFactoryProvider;
        this.settingsFactoryProvider = settingsFactoryProvider;
        this.timerProvider = timerProvider;
        this.timerFactoryProvider = timerFactoryProvider;
    }

    @Override
    public Object get() {
        return new ScreenDependencies(
                factoryProvider,
                eventBusProvider,
                sideFactoryProvider,
                settingsFactoryProvider,
                timerProvider,
                timerFactoryProvider
        );
    }
}
