/*
 * Checks that LocalizedText, fed by a Localization over the board_common bundle, translates into
 * the requested locale and builds a language-prefixed big-font path. Bundles load only after a
 * ServiceEvent reaches the bus, so every case goes through textFor, which posts that event before
 * handing the text back.
 */
package locale;

import static org.junit.Assert.assertEquals;

import app.bundle.BundleLoader;
import app.bus.ServiceEvent;
import app.locale.DefaultLanguage;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import events.SecondPlayerEvent;
import events.SimpleEventBus;
import java.util.List;
import java.util.Locale;
import logging.LogConfig;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class LocalizedTextTest {

  static HeadlessApplication app;

  @BeforeClass
  public static void start() {
    // One headless libGDX application is started before any test and exited in stop after the last
    // one.
    app = new HeadlessApplication(new ApplicationAdapter() {});
  }

  @AfterClass
  public static void stop() {
    app.exit();
  }

  static LocalizedText textFor(Locale locale) {
    // Runnable::run as the bus's executor delivers each post on the calling thread, so the bundles
    // are loaded by the time textFor returns.
    SimpleEventBus<SecondPlayerEvent> bus = new SimpleEventBus<>(Runnable::run);
    Localization localization = new Localization(new BundleLoader(List.of("board_common")), new IdentityTranslator(), locale);
    LocalizedText text = new LocalizedText(new DefaultLanguage(), new LogConfig(), null, localization, bus);
    // The bundles are loaded once the service event says the assets are ready.
    bus.post(new ServiceEvent());
    return text;
  }

  @Test
  public void deviceLocaleTextWithEnglishFallback() {
    LocalizedText german = textFor(Locale.GERMAN);
    assertEquals("Neues Spiel", german.translate("board_common", "New Game"));
    // Both an entry the German bundle leaves untranslated and a key no bundle has come back as the
    // key text unchanged.
    assertEquals("Load Game", german.translate("board_common", "Load Game"));
    assertEquals("No such key", german.translate("board_common", "No such key"));
    assertEquals("de_fontBig.fnt", german.getBigFontPath());

    // A separate English setup returns the key text itself for a key the German setup translates.
    assertEquals("New Game", textFor(Locale.ENGLISH).translate("board_common", "New Game"));
  }
}
