/*
 * Checks that a SetStore's entries and other preference values persist across a simulated restart.
 * restart() exits any running headless libGDX app and starts a new one over the same per-run
 * preferences directory, then opens the "set" preferences again. A store built after the second
 * restart therefore reads only what reached the files. cleanUp deletes the directory and exits the
 * last app.
 */
package app.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.prefs.PreferencesFactory;
import billing.PurchaseState;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import events.SimpleEventBus;
import java.util.UUID;
import logging.LogConfig;
import org.junit.After;
import org.junit.Test;
import storage.Scoreboard;

public class SetStoreTest {

  final String dir = ".prefs-test-" + UUID.randomUUID() + "/";
  HeadlessApplication app;

  /** A fresh application reads the preferences back from their files, as after a restart. */
  SetStore restart() {
    // The previous application is exited before a new one opens the same preference files.
    if (app != null) {
      app.exit();
    }
    HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
    config.preferencesDirectory = dir;
    app = new HeadlessApplication(new ApplicationAdapter() {}, config);
    SetStore store = new SetStore(new PurchaseState(), new LogConfig(), new SimpleEventBus<>(Runnable::run));
    store.preferences = PreferencesFactory.open(store.storage, "set");
    return store;
  }

  @After
  public void cleanUp() {
    Gdx.files.external(dir).deleteDirectory();
    app.exit();
  }

  @Test
  public void storedValuesSurviveARestart() {
    SetStore store = restart();
    store.add("GameKidMode");
    // Adding and then removing an entry checks that the removal persists too, not just the
    // addition.
    store.add("citem_wood");
    store.remove("citem_wood");
    Scoreboard settings = new Scoreboard(store.storage);
    settings.preferences.putBoolean("VIBRATION", true);
    // The Scoreboard value is flushed explicitly, but the store's add and remove are not, so these
    // must persist by themselves.
    settings.preferences.flush();

    store = restart();
    assertTrue(store.contains("GameKidMode"));
    assertFalse(store.contains("citem_wood"));
    // A Scoreboard over the new store's storage reads the flushed VIBRATION value back.
    assertEquals(true, new Scoreboard(store.storage).preferences.getBoolean("VIBRATION"));
  }
}
