/*
 * Posts five game events through a synchronous bus to GameEventLogger. A recording AnalyticsLogger
 * proxy then shows which analytics call each event turns into, and in what order.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import app.events.ErrorEvent;
import events.CoinBalanceChangedEvent;
import events.GameEvent;
import events.MiscEvent;
import events.SimpleEventBus;
import events.StatusEvent;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class GameEventLoggerTest {

  @Test
  public void busEventsAreLoggedAsTheirMappedAnalyticsEvents() {
    List<String> calls = new ArrayList<>();
    AnalyticsLogger analytics = (AnalyticsLogger) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {AnalyticsLogger.class}, (proxy, method, args) -> {
          // Each call is stored as its method name followed by its argument array, which is the
          // string form the expected list uses.
          calls.add(method.getName() + Arrays.toString(args));
          return null;
        });
    SimpleEventBus<GameEvent> bus = new SimpleEventBus<>(Runnable::run);
    bus.subscribe(new GameEventLogger(analytics, null));
    Exception failure = new IllegalStateException("x");

    bus.post(new MiscEvent(1));
    bus.post(new StatusEvent(5));
    // A change from 100 to 150 is logged with the difference, 50. The next post, 100 to 100,
    // changes nothing and must add no call, so five posts give four entries.
    bus.post(new CoinBalanceChangedEvent(100, 150));
    bus.post(new CoinBalanceChangedEvent(100, 100));
    bus.post(new ErrorEvent("load", failure));

    assertEquals(List.of(
        "logEvent[game_events, challenge_open_from_app_link]",
        "logEvent[ui_events, quick_match_click]",
        "logEventWithValue[game_events, earn_virtual_currency, 50]",
        "logException[load, " + failure + "]"), calls);
  }
}
