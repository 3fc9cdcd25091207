/*
 * Adapts a BoardPieceSet to the generic PreferenceStore. The options offered are the set's own
 * piece list, the label is the set's name, and the stored preference key is fixed. Choosing a
 * piece clears the piece controller's selection and redraws the board view held by the superclass,
 * if that view is present. All other dependencies pass straight to the superclass constructor.
 */
package app.boardui;

import app.arcade.AnalyticsClient;
import app.arcade.PieceSetStore;
import events.EventBus;
import events.GameEvent;
import events.SecondPlayerEvent;
import pieces.PieceSetController;
import billing.PurchaseState;
import ui.view.BoardParams;
import util.observable.ObservableValue;

import java.util.List;
import java.util.Objects;

public class BoardPieceScreen extends PreferenceStore<BoardPieceSet.BoardPiece> {
    public final BoardPieceSet pieceSet;
    public final PieceSetController pieceController;

    public BoardPieceScreen(ObservableValue<BoardParams> controller,
                            EventBus<SecondPlayerEvent> uiBus,
                            PurchaseState prefs,
                            EventBus<GameEvent> eventBus,
                            AnalyticsClient analyticsClient,
                            PieceSetStore pieceSetStore,
                            BoardPieceSet pieceSet,
                            PieceSetController pieceController) {
        super(controller, uiBus, prefs, eventBus, analyticsClient, pieceSetStore);
        this.pieceSet = pieceSet;
        this.pieceController = pieceController;
    }

    @Override
    public List<BoardPieceSet.BoardPiece> listOptions() {
        // Returns the set's list itself, not a copy, so callers see and share the same list the
        // set holds.
        return pieceSet.pieces;
    }

    @Override
    public void applyValue(BoardPieceSet.BoardPiece item) {
        // A null item throws before any state changes.
        Objects.requireNonNull(item);
        // The chosen item is not forwarded here; select receives null whichever piece was picked.
        pieceController.select(null);
        // The observable may not hold a board yet; then only the selection is cleared and nothing
        // is redrawn.
        if (boardParams.value != null) {
            boardParams.value.refreshView();
        }
    }

    @Override
    public String label() {
        return pieceSet.name;
    }

    @Override
    public String prefKey() {
        return "boardPieceSet";
    }

    @Override
    public GameEvent createChangeEvent() {
        return null;
    }
}
