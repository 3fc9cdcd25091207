/*
 * Builds a new BoardPieceScreen on each get call by pulling one value from each of eight injected
 * providers. The providers are stored as given, with no null checks, so a null provider fails only
 * when get runs. Nothing is cached between calls, and each get asks every provider again, so
 * whether screens share instances depends on those providers.
 */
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

public final class BoardPieceScreenProvider implements Provider<BoardPieceScreen> {
    /**
     * Takes one provider per BoardPieceScreen constructor parameter, in the same order, which get
     * relies on when forwarding them.
     */
    public BoardPieceScreenProvider(Provider<ObservableValue<BoardParams>> controllerProvider,
                                    Provider<EventBus<SecondPlayerEvent>> uiBusProvider,
                                    Provider<PurchaseState> prefsProvider,
                                    Provider<EventBus<GameEvent>> eventBusProvider,
                                    Provider<AnalyticsClient> analyticsClientProvider,
                                    Provider<PieceSetStore> pieceSetStoreProvider,
                                    Provider<BoardPieceSet> pieceSetProvider,
                                    Provider<PieceSetController> pieceControllerProvider) {
        this.controllerProvider = controllerProvider;
        this.uiBusProvider = uiBusProvider;
        this.prefsProvider = prefsProvider;
        this.eventBusProvider = eventBusProvider;
        this.analyticsClientProvider = analyticsClientProvider;
        this.pieceSetStoreProvider = pieceSetStoreProvider;
        this.pieceSetProvider = pieceSetProvider;
        this.pieceControllerProvider = pieceControllerProvider;
    }
    /**
     * Supplies the observable board parameters, the first argument handed to the screen's
     * superclass.
     */
    public final Provider<ObservableValue<BoardParams>> controllerProvider;
    public final Provider<EventBus<SecondPlayerEvent>> uiBusProvider;
    public final Provider<PurchaseState> prefsProvider;
    public final Provider<EventBus<GameEvent>> eventBusProvider;
    public final Provider<AnalyticsClient> analyticsClientProvider;
    public final Provider<PieceSetStore> pieceSetStoreProvider;
    /**
     * Supplies the piece set whose list and name become the screen's options and label.
     */
    public final Provider<BoardPieceSet> pieceSetProvider;
    /**
     * Supplies the controller whose selection the built screen clears each time a piece is
     * applied.
     */
    public final Provider<PieceSetController> pieceControllerProvider;

    @Override
    public BoardPieceScreen get() {
        // Values are fetched in the order of the BoardPieceScreen constructor parameters.
        return new BoardPieceScreen(controllerProvider.get(), uiBusProvider.get(), prefsProvider.get(), eventBusProvider.get(), analyticsClientProvider.get(), pieceSetStoreProvider.get(), pieceSetProvider.get(), pieceControllerProvider.get());
    }
}
