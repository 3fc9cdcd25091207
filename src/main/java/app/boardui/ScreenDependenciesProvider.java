package app.boardui;

import app.arcade.AnalyticsClient;
import app.arcade.PieceSetStore;
import events.EventBus;
import events.GameEvent;
import widget.WidgetFactory;

public final class ScreenDependenciesProvider implements jd.a_2 {
    public final jd.a_2<WidgetFactory> factoryProvider;

    public final jd.a_2<EventBus<GameEvent>> eventBusProvider;
    public final jd.a_2<BoardTextureOption> sideFactoryProvider;
    public final jd.a_2<GameView> settingsFactoryProvider;
    public final jd.a_2<AnalyticsClient> timerProvider;
    public final jd.a_2<PieceSetStore> timerFactoryProvider;

    public ScreenDependenciesProvider(jd.a_2<WidgetFactory> widgetFactory,
                                      jd.a_2<EventBus<GameEvent>> eventBusProvider,
                                      jd.a_2<BoardTextureOption> sideFactoryProvider,
                                      jd.a_2<GameView> settingsFactoryProvider,
                                      jd.a_2<AnalyticsClient> timerProvider,
                                      jd.a_2<PieceSetStore> timerFactoryProvider) {
        this.factoryProvider = widgetFactory;
        this.eventBusProvider = eventBusProvider;
        this.sideFactoryProvider = sideFactoryProvider;
        this.settingsFactoryProvider = settingsFactoryProvider;
        this.timerProvider = timerProvider;
        this.timerFactoryProvider = timerFactoryProvider;
    }

    @Override
    public Object get() {
        final jd.a_2<WidgetFactory> factoryProvider = this.factoryProvider;
        final jd.a_2<EventBus<GameEvent>> eventBusProvider = this.eventBusProvider;
        final jd.a_2<BoardTextureOption> sideFactoryProvider = this.sideFactoryProvider;
        final jd.a_2<GameView> settingsFactoryProvider = this.settingsFactoryProvider;
        final jd.a_2<AnalyticsClient> timerProvider = this.timerProvider;
        final jd.a_2<PieceSetStore> timerFactoryProvider = this.timerFactoryProvider;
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
