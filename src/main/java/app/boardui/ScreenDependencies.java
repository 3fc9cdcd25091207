package app.boardui;

import app.arcade.AnalyticsClient;
import app.arcade.PieceSetStore;
import events.EventBus;
import events.GameEvent;
import widget.WidgetFactory;

public final class ScreenDependencies {
    public final jd.a_2<WidgetFactory> boardWidgets;
    public final jd.a_2<EventBus<GameEvent>> eventBus;
    public final jd.a_2<BoardTextureOption> sideFactory;
    public final jd.a_2<GameView> settingsFactory;
    public final jd.a_2<AnalyticsClient> timerProvider;
    public final jd.a_2<PieceSetStore> timerFactory;

    public ScreenDependencies(
            jd.a_2<WidgetFactory> boardWidgets,
            jd.a_2<EventBus<GameEvent>> eventBus,
            jd.a_2<BoardTextureOption> sideFactory,
            jd.a_2<GameView> settingsFactory,
            jd.a_2<AnalyticsClient> timerProvider,
            jd.a_2<PieceSetStore> timerFactory) {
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
