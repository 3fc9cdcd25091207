/*
 * Abstract base for one user-selectable option, saved in Preferences under prefKey by its label.
 * Subclasses supply the options, the key, how a value is applied and the change event. save
 * applies the value, persists it and then announces the change. The constructor passes this store
 * to a task with index 5 on the second-player bus and to a StoreCallback on boardParams.
 */
package app.boardui;

import app.action.MoveFilter;
import app.arcade.AnalyticsClient;
import app.arcade.PieceSetStore;
import app.dispatch.TaskRunnable;
import billing.PurchaseState;
import cells.BoardCells;
import callbacks.StoreCallback;
import com.badlogic.gdx.Preferences;
import events.EventBus;
import events.FilteredListener;
import events.GameEvent;
import events.SecondPlayerEvent;
import ui.view.BoardParams;
import util.observable.ObservableValue;

import java.util.List;

public abstract class PreferenceStore<T extends NamedItem> {

  public final ObservableValue<BoardParams> boardParams;
  public final PurchaseState purchaseState;
  public final EventBus<GameEvent> changeEvents;
  public final AnalyticsClient analyticsClient;
  public final PieceSetStore pieceSetStore;
  /**
   * This class never assigns prefs, so it must be set before save, or the write throws and the
   * exception is caught.
   */
  public Preferences prefs;
  public T current;

  public PreferenceStore(
    ObservableValue<BoardParams> boardParams,
    EventBus<SecondPlayerEvent> secondPlayerEvents,
    PurchaseState purchaseState,
    EventBus<GameEvent> changeEvents,
    AnalyticsClient analyticsClient,
    PieceSetStore pieceSetStore
  ) {
    this.boardParams = boardParams;
    this.purchaseState = purchaseState;
    this.changeEvents = changeEvents;
    this.analyticsClient = analyticsClient;
    this.pieceSetStore = pieceSetStore;
    // The task with index 5 runs only for STORAGE_LOADED_ALT events from the second-player bus.
    secondPlayerEvents.subscribe(
      new FilteredListener(
        MoveFilter.STORAGE_LOADED_ALT,
        new TaskRunnable(
          this,
          5
        )
      )
    );
    this.boardParams.whenSet(new StoreCallback(this, 6));
  }

  public abstract List<T> listOptions();

  public abstract String prefKey();

  public abstract String label();

  public abstract void applyValue(T item);

  public abstract GameEvent createChangeEvent();

  public void save(T item) {
    try {
      applyValue(item);
      prefs.putString(prefKey(), item.getLabel());
      prefs.flush();
      // The event goes out only when the label differs from the previous one or nothing was saved
      // before. Saving B over A dispatches an event, while saving A over A only rewrites the
      // preference.
      if (
        current == null ||
        !BoardCells.equal(current.getLabel(), item.getLabel())
      ) {
        final GameEvent event = createChangeEvent();
        // createChangeEvent may return null, in which case the save dispatches nothing.
        if (event != null) {
          changeEvents.dispatch(event);
        }
      }
      // current is updated only after every step above succeeds, so a failure leaves the previous
      // item in place.
      current = item;
    } catch (final RuntimeException e) {
      // A RuntimeException from any step stops the remaining steps and is not rethrown, and
      // applyValue may already have run by then.
      e.getMessage();
    }
  }
}
