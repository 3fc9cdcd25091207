/*
 * Checks SimpleEventBus on a synchronous executor. Listeners get only events of their filter type,
 * both post and dispatch reach current subscribers, and only posted events are replayed to a later
 * subscriber.
 */
package events;

import static org.junit.Assert.assertEquals;

import app.action.PieceTypeFilter;
import bus.TypeListener;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class GameEventBusTest {

  @Test
  public void postedEventReachesOnlyMatchingListenersAndLateSubscribersGetReplays() {
    // Runnable::run delivers on the calling thread, so counts can be asserted right after posting.
    SimpleEventBus<GameEvent> bus = new SimpleEventBus<>(Runnable::run);
    List<Object> coins = new ArrayList<>();
    int[] adsRemoved = {0};
    bus.subscribe(new TypeListener(PieceTypeFilter.COIN_BALANCE_CHANGED, coins::add));
    bus.subscribe(new FilteredListener(PieceTypeFilter.REMOVE_ADS_PURCHASED, () -> adsRemoved[0]++));

    CoinBalanceChangedEvent change = new CoinBalanceChangedEvent(100, 150);
    bus.post(change);
    bus.post(new RemoveAdsPurchasedEvent());
    bus.dispatch(new RemoveAdsPurchasedEvent());

    assertEquals(List.of(change), coins);
    assertEquals(2, adsRemoved[0]);

    // A late subscriber sees the posted events again, but not the dispatched one.
    int[] late = {0};
    bus.subscribe(new FilteredListener(PieceTypeFilter.REMOVE_ADS_PURCHASED, () -> late[0]++));
    // One replay: the posted RemoveAdsPurchasedEvent, not the dispatched one.
    assertEquals(1, late[0]);
  }
}
