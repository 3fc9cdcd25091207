/*
 * Routes an incoming link string to background work. Once the string parses as a URI, a UrlTask is
 * queued first, and then at most one more task is chosen by the ending of the path. Every task is
 * wrapped in a DispatchRunnable with this handler and handed to the shared executor. The nested
 * DeepLinkDependencies bundle supplies the executor, save storage, event bus and logger that
 * handle uses.
 */
package app.deeplink;

import app.action.AdTask;
import app.arcade.PromotionDisplay;
import app.arcade.Settings;
import app.challenge.ReturnChallengeTask;
import app.dispatch.DispatchRunnable;
import app.dispatch.InitTask;
import events.EventBus;
import events.GameEvent;
import events.NavigationEvent;
import events.SecondPlayerEvent;
import app.events.OpenUrlTask;
import app.events.UrlTask;
import app.task.InAppReviewTask;
import app.task.ShareTask;

import ads.purchase.OfferIdentifier;

import com.badlogic.gdx.pay.PurchaseManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.Executor;

import board.BoardRenderer;
import ui.view.BoardParams;

import logging.Logger;
import logging.LoggerFactory;
import util.observable.ObservableValue;

/**
 * Handles a deep link
 */
public final class DeepLinkHandler implements LinkHandler {

  public final DeepLinkDependencies dependencies;
  public final Logger log;

  public DeepLinkHandler(final DeepLinkDependencies dependencies) {
    this.dependencies = dependencies;
    this.log = dependencies.loggerFactory.create(DeepLinkHandler.class);
  }

  @Override
  public void handle(String urlString) {
    try {
      // A malformed string throws URISyntaxException, which is caught below, so no task at all is
      // queued.
      URI uri = new URI(urlString);
      // An opaque link (mailto:...) has no path; it is opened like any other unmatched link.
      String path = uri.getPath() == null ? "" : uri.getPath();

      log.error("Handle urlString %s Deep url path: %s", urlString, path);
      UrlTask urlTask = new UrlTask(this, urlString);
      dependencies.executor.execute(new DispatchRunnable(this, urlTask));

      // Branches are tried in order and the first suffix match wins. Matching is on the raw
      // ending, so both /game/open and /forget take this branch. The query is passed to the save
      // storage as is and may be null when the link has none.
      if (path.endsWith("open") || path.endsWith("get")) {
        String query = uri.getQuery();
        log.debug("Deep url query %s", query);
        Save save = dependencies.saveStorage.parse(query);
        // Init work is queued only for a parsed, ready save. Otherwise the link is dropped after
        // the log line, apart from the UrlTask already queued.
        if (save != null && dependencies.saveStorage.isReady(save)) {
          InitTask initTask = new InitTask(this, save);
          dependencies.executor.execute(new DispatchRunnable(this, initTask));
        } else {
          log.debug("Invalid game param");
        }
      } else if (path.endsWith("removeads")) {
        AdTask adTask = new AdTask(this);
        dependencies.executor.execute(new DispatchRunnable(this, adTask));
      } else if (path.endsWith("share")) {
        ShareTask shareTask = new ShareTask(this);
        dependencies.executor.execute(new DispatchRunnable(this, shareTask));
      } else if (path.endsWith("currentchallenge")) {
        // NotificationHelper's data: the reminder's tap is logged as APP_OPENED_FROM_NOTIF.
        if (path.startsWith("/notifopen/")) {
          // The event is posted directly on the game bus, before the challenge task is queued, and
          // only for paths under /notifopen/.
          dependencies.gameEventBus.post(new NavigationEvent(0));
        }
        ReturnChallengeTask challengeTask = new ReturnChallengeTask(this);
        dependencies.executor.execute(new DispatchRunnable(this, challengeTask));
      } else if (path.endsWith("inappreview")) {
        final InAppReviewTask task = new InAppReviewTask(this);
        this.dependencies.executor.execute(new DispatchRunnable(this, task));
      } else {
        // Any other path, including the empty one of an opaque link, goes to OpenUrlTask with the
        // whole parsed URI.
        OpenUrlTask openUrlTask = new OpenUrlTask(this, uri);
        dependencies.executor.execute(new DispatchRunnable(this, openUrlTask));
      }
    } catch (URISyntaxException e) {
      log.error("Failed to open link %s", urlString);
    }
  }

  /**
   * Immutable bundle of the twelve collaborators, of which handle reads only the logger factory,
   * executor, save storage and game bus. The rest stay reachable through the public dependencies
   * field of the handler that each task receives.
   */
  public static final class DeepLinkDependencies {

    public final LoggerFactory loggerFactory;
    public final ObservableValue<BoardParams> screens;
    public final EventBus<SecondPlayerEvent> secondPlayerEventBus;
    public final EventBus<GameEvent> gameEventBus;
    public final Executor executor;
    public final SaveStorage saveStorage;
    public final PurchaseManager purchaseManager;
    public final OfferIdentifier analytics;
    public final PromotionDisplay promotionDisplay;
    public final UriOpener uriOpener;
    public final BoardRenderer boardRenderer;
    public final Settings scoreBoard;

    public DeepLinkDependencies(LoggerFactory loggerFactory,
        ObservableValue<BoardParams> screens,
        EventBus<SecondPlayerEvent> secondPlayerEventBus,
        EventBus<GameEvent> gameEventBus,
        Executor executor,
        SaveStorage saveStorage,
        PurchaseManager purchaseManager,
        OfferIdentifier analytics,
        PromotionDisplay promotionDisplay,
        UriOpener uriOpener,
        BoardRenderer boardRenderer,
        Settings scoreBoard) {
      this.loggerFactory = loggerFactory;
      this.screens = screens;
      this.secondPlayerEventBus = secondPlayerEventBus;
      this.gameEventBus = gameEventBus;
      this.executor = executor;
      this.saveStorage = saveStorage;
      this.purchaseManager = purchaseManager;
      this.analytics = analytics;
      this.promotionDisplay = promotionDisplay;
      this.uriOpener = uriOpener;
      this.boardRenderer = boardRenderer;
      this.scoreBoard = scoreBoard;
    }
  }
}
