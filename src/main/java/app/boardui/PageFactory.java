/*
 * Stores six providers for building pages and rejects any null one at construction. Each field
 * keeps the provider itself, so values are obtained only when get is later called on it.
 * checkNotNull is the shared guard, and its index argument names which constructor parameter,
 * counted from 1, was null.
 */
package app.boardui;

import app.arcade.AnalyticsClient;
import app.arcade.PieceSetStore;
import app.util.MessageFormatter;
import javax.inject.Provider;
import events.EventBus;
import events.GameEvent;
import widgets.WidgetFactory;

public final class PageFactory {

    public PageFactory(Provider<WidgetFactory> uiBuilder,
                               Provider<EventBus<GameEvent>> eventBus,
                               Provider<BoardPieceScreen> pieceScreen,
                               Provider<GameView> gameView,
                               Provider<AnalyticsClient> analyticsClient,
                               Provider<PieceSetStore> pieceSetStore) {
        // Indexes run 1 to 6 in parameter order, so a null pieceScreen provider reports index 3.
        this.uiBuilder = checkNotNull(uiBuilder, 1);
        this.eventBus = checkNotNull(eventBus, 2);
        this.pieceScreen = checkNotNull(pieceScreen, 3);
        this.gameView = checkNotNull(gameView, 4);
        this.analyticsClient = checkNotNull(analyticsClient, 5);
        this.pieceSetStore = checkNotNull(pieceSetStore, 6);
    }
    public final Provider<WidgetFactory> uiBuilder;
    public final Provider<EventBus<GameEvent>> eventBus;
    public final Provider<BoardPieceScreen> pieceScreen;
    public final Provider<GameView> gameView;
    public final Provider<AnalyticsClient> analyticsClient;
    public final Provider<PieceSetStore> pieceSetStore;

    /**
     * Returns the reference unchanged so a check and an assignment fit in one expression; on null
     * it throws NullPointerException whose message is built from the fixed text and the index.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(MessageFormatter.format(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
                    argumentIndex));
        }
        return reference;
    }
}
