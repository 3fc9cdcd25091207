package app.boardui;

import app.arcade.AnalyticsClient;
import app.arcade.PieceSetStore;
import events.EventBus;
import events.GameEvent;
import widgets.WidgetFactory;

public final class ScreenDependencies {
    public final javax.inject.Provider<WidgetFactory> boardWidgets;
    public final javax.inject.Provider<EventBus<GameEvent>> eventBus;
    public final javax.inject.Provider<BoardTextureOption> sideFactory;
    public final javax.inject.Provider<GameView> settingsFactory;
    public final javax.inject.Provider<AnalyticsClient> timerProvider;
    public final javax.inject.Provider<PieceSetStore> timerFactory;

    public ScreenDependencies(
            javax.inject.Provider<WidgetFactory> boardWidgets,
            javax.inject.Provider<EventBus<GameEvent>> eventBus,
            javax.inject.Provider<BoardTextureOption> sideFactory,
            javax.inject.Provider<GameView> settingsFactory,
            javax.inject.Provider<AnalyticsClient> timerProvider,
            javax.inject.Provider<PieceSetStore> timerFactory) {
        this.boardWidgets = checkNotNull(boardWidgets, 1);
        this.eventBus = checkNotNull(eventBus, 2);
        this.sideFactory = checkNotNull(sideFactory, 3);
        this.settingsFactory = checkNotNull(settingsFactory, 4);
        this.timerProvider = checkNotNull(timerProvider, 5);
        this.timerFactory = checkNotNull(timerFactory, 6);
    }

    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + argumentIndex);
        }
        return reference;
    }
}
