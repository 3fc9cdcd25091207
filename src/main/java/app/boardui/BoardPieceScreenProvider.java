package app.boardui;

import app.arcade.AnalyticsClient;
import app.arcade.PieceSetStore;
import javax.inject.Provider;
import events.EventBus;
import events.GameEvent;
import events.SecondPlayerEvent;
import pieces.PieceSetController;
import billing.PurchaseState;
import ui.view.BoardParams;
import util.observable.ObservableValue;

/**
 * Builds a new BoardPieceScreen on each get(), asking every provider once per call. Nothing is
 * kept between calls.
 */
public final class BoardPieceScreenProvider implements Provider<BoardPieceScreen> {
    /**
     * Providers are stored without a null check, so a null one fails only when get() calls it.
     */
    public BoardPieceScreenProvider(Provider<ObservableValue<BoardParams>> controllerProvider,
                                    Provider<EventBus<SecondPlayerEvent>> uiBusProvider,
                                    Provider<PurchaseState> prefsProvider,
                                    Provider<EventBus<GameEvent>> eventBus,
                                    Provider<AnalyticsClient> settings,
                                    Provider<PieceSetStore> analytics,
                                    Provider<BoardPieceSet> pieceSetProvider,
                                    Provider<PieceSetController> pieceControllerProvider) {
        this.controllerProvider = controllerProvider;
        this.uiBusProvider = uiBusProvider;
        this.prefsProvider = prefsProvider;
        this.eventBus = eventBus;
        this.settings = settings;
        this.analytics = analytics;
        this.pieceSetProvider = pieceSetProvider;
        this.pieceControllerProvider = pieceControllerProvider;
    }
    public final Provider<ObservableValue<BoardParams>> controllerProvider;
    public final Provider<EventBus<SecondPlayerEvent>> uiBusProvider;
    public final Provider<PurchaseState> prefsProvider;
    public final Provider<EventBus<GameEvent>> eventBus;
    public final Provider<AnalyticsClient> settings;
    public final Provider<PieceSetStore> analytics;
    public final Provider<BoardPieceSet> pieceSetProvider;
    public final Provider<PieceSetController> pieceControllerProvider;

    @Override
    public BoardPieceScreen get() {
        // Values are fetched in the order of the BoardPieceScreen constructor parameters. The
        // field named settings supplies the AnalyticsClient and analytics supplies the
        // PieceSetStore, and they pass through in that order.
        ObservableValue<BoardParams> controller = controllerProvider.get();
        EventBus<SecondPlayerEvent> uiBus = uiBusProvider.get();
        PurchaseState prefs = prefsProvider.get();
        EventBus<GameEvent> eb = eventBus.get();
        AnalyticsClient settings = this.settings.get();
        PieceSetStore analytics = this.analytics.get();
        BoardPieceSet pieceSet = pieceSetProvider.get();
        PieceSetController pieceController = pieceControllerProvider.get();
        return new BoardPieceScreen(controller, uiBus, prefs, eb, settings, analytics, pieceSet, pieceController);
    }
}
