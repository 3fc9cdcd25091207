/*
 * Assembles the deep-link dependency bundle by resolving twelve injected providers and passing the
 * results to the DeepLinkDependencies constructor. Nothing is resolved when the object is built.
 * Each get() call asks every provider again and returns a new bundle, so whether collaborators are
 * shared between bundles depends on the providers themselves. Fields, constructor parameters and
 * bundle arguments all follow the same sequence.
 */
package app.deeplink;

import events.EventBus;
import events.GameEvent;
import events.SecondPlayerEvent;
import javax.inject.Provider;

import ads.purchase.OfferIdentifier;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.concurrent.Executor;

import board.BoardRenderer;
import ui.view.BoardParams;

import logging.LoggerFactory;
import util.observable.ObservableValue;

import app.arcade.PromotionDisplay;
import app.arcade.Settings;

public final class DeepLinkDependenciesProvider
    implements Provider<DeepLinkHandler.DeepLinkDependencies> {

  @Override
  public DeepLinkHandler.DeepLinkDependencies get() {
    LoggerFactory loggerFactory = loggerFactoryProvider.get();
    ObservableValue<BoardParams> screens = screensProvider.get();
    EventBus<SecondPlayerEvent> secondPlayerEventBus = secondPlayerEventBusProvider.get();
    EventBus<GameEvent> gameEventBus = gameEventBusProvider.get();
    Executor executor = executorProvider.get();
    SaveStorage saveStorage = saveStorageProvider.get();
    PurchaseManager purchaseManager = purchaseManagerProvider.get();
    OfferIdentifier analytics = analyticsProvider.get();
    PromotionDisplay promotionDisplay = promotionDisplayProvider.get();
    UriOpener uriOpener = uriOpenerProvider.get();
    BoardRenderer boardRenderer = boardRendererProvider.get();
    Settings scoreBoard = scoreBoardProvider.get();
    return new DeepLinkHandler.DeepLinkDependencies(
        loggerFactory,
        screens,
        secondPlayerEventBus,
        gameEventBus,
        executor,
        saveStorage,
        purchaseManager,
        analytics,
        promotionDisplay,
        uriOpener,
        boardRenderer,
        scoreBoard);
  }

  /**
   * Only stores the providers, so no collaborator is created until get() is called.
   */
  public DeepLinkDependenciesProvider(
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<ObservableValue<BoardParams>> screensProvider,
      Provider<EventBus<SecondPlayerEvent>> secondPlayerEventBusProvider,
      Provider<EventBus<GameEvent>> gameEventBusProvider,
      Provider<Executor> executorProvider,
      Provider<SaveStorage> saveStorageProvider,
      Provider<PurchaseManager> purchaseManagerProvider,
      Provider<OfferIdentifier>  analyticsProvider,
      Provider<PromotionDisplay> promotionDisplayProvider,
      Provider<UriOpener> uriOpenerProvider,
      Provider<BoardRenderer> boardRendererProvider,
      Provider<Settings> scoreBoardProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.screensProvider = screensProvider;
    this.secondPlayerEventBusProvider = secondPlayerEventBusProvider;
    this.gameEventBusProvider = gameEventBusProvider;
    this.executorProvider = executorProvider;
    this.saveStorageProvider = saveStorageProvider;
    this.purchaseManagerProvider = purchaseManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.promotionDisplayProvider = promotionDisplayProvider;
    this.uriOpenerProvider = uriOpenerProvider;
    this.boardRendererProvider = boardRendererProvider;
    this.scoreBoardProvider = scoreBoardProvider;
  }

  /**
   * Kept for the lifetime of this object and read again on every get() call.
   */
  public final Provider<LoggerFactory> loggerFactoryProvider;
  public final Provider<ObservableValue<BoardParams>> screensProvider;
  public final Provider<EventBus<SecondPlayerEvent>> secondPlayerEventBusProvider;
  public final Provider<EventBus<GameEvent>> gameEventBusProvider;
  public final Provider<Executor> executorProvider;
  public final Provider<SaveStorage> saveStorageProvider;
  public final Provider<PurchaseManager> purchaseManagerProvider;
  public final Provider<OfferIdentifier> analyticsProvider;
  public final Provider<PromotionDisplay> promotionDisplayProvider;
  public final Provider<UriOpener> uriOpenerProvider;
  public final Provider<BoardRenderer> boardRendererProvider;
  public final Provider<Settings> scoreBoardProvider;
}
