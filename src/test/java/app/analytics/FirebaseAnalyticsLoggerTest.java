/*
 * Builds the Firebase-backed analytics logger from its factory inside a Robolectric activity. It
 * feeds the logger one bus event and two direct calls, then reads back what the Firebase analytics
 * object recorded: user properties, the last two events with their bundles, and the current
 * screen.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import app.arcade.AnalyticsClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import events.GameEvent;
import events.MiscEvent;
import events.SimpleEventBus;
import java.lang.reflect.Proxy;
import java.util.Map;
import logging.LogConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseAnalyticsLoggerTest {

  @Test
  public void busEventsAndUserPropertiesReachFirebaseAnalytics() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // An AnalyticsClient proxy whose isTv call answers true, which is why the ui_mode property
    // below reads tv.
    AnalyticsClient tv = (AnalyticsClient) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {AnalyticsClient.class}, (proxy, method, args) -> method.getName().equals("isTv"));
    AnalyticsLogger logger = (AnalyticsLogger)
        new FirebaseAnalyticsLoggerFactory(LogConfig::new, () -> activity, () -> tv).get();
    // With Runnable::run as the executor, each delivery runs at once on the posting thread, so the
    // post below is logged before the checks.
    SimpleEventBus<GameEvent> bus = new SimpleEventBus<>(Runnable::run);
    bus.subscribe(new GameEventLogger(logger, null));

    bus.post(new MiscEvent(1));
    logger.logEventWithValue("appCommon", "appLaunched", 3);
    logger.logScreenView("MainMenu");

    FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(activity);
    assertEquals(Map.of("app_type", "installed", "ui_mode", "tv"), firebase.userProperties);
    // Only the last two recorded events are checked: n - 2 must come from the MiscEvent and n - 1
    // from the appLaunched call, whatever was logged before them.
    int n = firebase.eventNames.size();
    assertEquals("challenge_open_from_app_link", firebase.eventNames.get(n - 2));
    assertEquals("game_events", firebase.eventParams.get(n - 2).getString("item_category"));
    assertEquals("appLaunched", firebase.eventNames.get(n - 1));
    Bundle launch = firebase.eventParams.get(n - 1);
    assertEquals("appCommon", launch.getString("item_category"));
    assertEquals(3L, launch.getLong("value"));
    assertEquals("MainMenu", firebase.currentScreen);
  }
}
