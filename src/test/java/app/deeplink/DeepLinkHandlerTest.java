package app.deeplink;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import ads.purchase.OfferIdentifier;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import app.arcade.LinkParams;
import app.arcade.LinkShare;
import app.component.GameScreenFactory;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import app.arcade.PromotionDisplay;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.utils.Base64Coder;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import events.EventType;
import events.GameEvent;
import events.SimpleEventBus;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import logging.LogConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ui.view.BoardParams;
import util.observable.ObservableValue;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkHandlerTest {

  final List<String> calls = new ArrayList<>();
  final List<EventType> events = new ArrayList<>();
  final TwoPlayerBoardGameSettings settings = new TwoPlayerBoardGameSettings();
  byte[] loaded;

  @SuppressWarnings("unchecked")
  <T> T recorder(Class<T> type) {
    return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type},
        (proxy, method, args) -> {
          if (method.getName().equals("onGameDataReceived")) {
            loaded = (byte[]) args[0];
          }
          calls.add(method.getName() + Arrays.deepToString(args == null ? new Object[0] : args));
          return null;
        });
  }

  /** The handler as the program builds it, from its providers, running tasks at once. */
  LinkHandler handler(String offer) {
    ObservableValue<BoardParams> board = new ObservableValue<>();
    board.set(recorder(BoardParams.class));
    SimpleEventBus<GameEvent> bus = new SimpleEventBus<>(Runnable::run);
    bus.subscribe(e -> events.add(e.getType()));
    DeepLinkDependenciesProvider dependencies = new DeepLinkDependenciesProvider(
        LogConfig::new, () -> board, () -> null, () -> bus, () -> Runnable::run,
        () -> new Base64SaveStorage(new LogConfig()), () -> recorder(PurchaseManager.class),
        () -> new OfferIdentifier(offer), () -> recorder(PromotionDisplay.class),
        () -> uri -> calls.add("open " + uri), () -> () -> settings, () -> null);
    return new DeepLinkHandlerFactoryProvider(dependencies).get().create();
  }

  @Test
  public void sharedGameLinkLoadsThatGame() {
    byte[] game = {1, 2, 3, -6, 0, 62, 63};
    handler(null).handle("https://checkers.example/links/open?"
        + new String(Base64Coder.encode(game)) + "ppk");
    assertArrayEquals(game, loaded);
    assertEquals(List.of(EventType.APP_LINK_HANDLED, EventType.GAME_OPEN_FROM_APP_LINK), events);
  }

  @Test
  public void sharedLinkOpensTheSameGame() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    SimpleEventBus<GameEvent> bus = new SimpleEventBus<>(Runnable::run);
    LinkParams params = new LinkParams("https://checkers.example/links/", "com.rensalix.checkersit",
        "com.rensalix.checkers", "1234", "Checkers", "My game", "https://checkers.example/icon.png");
    LinkShare share = (LinkShare) new GameScreenFactory(LogConfig::new, () -> Runnable::run,
        () -> activity, () -> bus, () -> Locale.ENGLISH, () -> params).get();
    byte[] game = {9, -1, 62, 63, 0};
    List<String> links = new ArrayList<>();

    share.createDynamicLink(new String(Base64Coder.encode(game)), links::add);
    // the launcher resolves the link that started it, then hands the deep link on
    Uri link = FirebaseDynamicLinks.getInstance()
        .getDynamicLink(new Intent(Intent.ACTION_VIEW, Uri.parse(links.get(0)))).getResult().getLink();
    handler(null).handle(link.toString());

    assertArrayEquals(game, loaded);
  }

  @Test
  public void challengeLinkStartsTheCurrentChallenge() {
    handler(null).handle("/notifopen/currentchallenge");
    assertEquals(List.of(EventType.APP_LINK_HANDLED, EventType.CHALLENGE_OPEN_FROM_APP_LINK), events);
    assertEquals(List.of("startGameWithSettings["
        + settings.withCustomSettings("currentchallenge") + "]"), calls);
  }

  @Test
  public void eachPathReachesItsTask() {
    handler("remove_ads").handle("https://checkers.example/links/removeads");
    assertEquals(List.of(EventType.APP_LINK_HANDLED, EventType.REMOVE_ADS_OPEN_FROM_APP_LINK), events);
    assertEquals(List.of("purchaseRestore[]", "purchase[remove_ads]"), calls);

    events.clear();
    calls.clear();
    handler(null).handle("https://checkers.example/links/removeads");
    handler(null).handle("https://checkers.example/links/share");
    handler(null).handle("https://checkers.example/links/inappreview");
    handler(null).handle("https://other.example/page?x=1");
    assertEquals(List.of(EventType.APP_LINK_HANDLED, EventType.REMOVE_ADS_OPEN_FROM_APP_LINK,
        EventType.APP_LINK_HANDLED, EventType.APP_LINK_HANDLED,
        EventType.IN_APP_REVIEW_DIALOG_SHOWN, EventType.APP_LINK_HANDLED), events);
    assertEquals(List.of("showPromotion[0, null, null, null]",
        "open https://other.example/page?x=1"), calls);
  }

  @Test
  public void malformedLinksOpenNothing() {
    handler(null).handle("not a link");
    assertEquals(List.of(), events);
    handler(null).handle("https://checkers.example/links/open?AB$Cppk");
    handler(null).handle("https://checkers.example/links/get?AAAA");
    handler(null).handle("https://checkers.example/links/get");
    assertEquals(List.of(EventType.APP_LINK_HANDLED, EventType.APP_LINK_HANDLED,
        EventType.APP_LINK_HANDLED), events);
    assertEquals(List.of(), calls);
  }
}
