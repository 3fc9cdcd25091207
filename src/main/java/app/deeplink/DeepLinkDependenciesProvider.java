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

/**
 * Builds DeepLinkDependencies from twelve providers. Each get asks every provider again, so
 * sharing depends on them. For example, UriOpenerProvider hands out a fresh NoOpUriOpener each
 * time.
 */
public final class DeepLinkDependenciesProvider
    implements Provider<DeepLinkHandler.DeepLinkDependencies> {

  @Override
  public DeepLinkHandler.DeepLinkDependencies get() {
    // All twelve providers are called eagerly, in this order, before construction. If any one
    // throws, the whole get fails and no partial dependencies object is returned.
    LoggerFactory loggerFactory = loggerFactoryProvider.get();
    ObservableValue<BoardParams> eventBus = eventBusProvider.get();
    EventBus<SecondPlayerEvent> sessionProvider = sessionProviderProvider.get();
    EventBus<GameEvent> achievementsProvider = achievementsProviderProvider.get();
    Executor executor = executorProvider.get();
    SaveStorage saveStorage = saveStorageProvider.get();
    PurchaseManager purchaseManager = purchaseManagerProvider.get();
    OfferIdentifier analytics = analyticsProvider.get();
    PromotionDisplay timer = timerProvider.get();
    UriOpener uriOpener = uriOpenerProvider.get();
    BoardRenderer navigator = navigatorProvider.get();
    Settings screenFactory = screenFactoryProvider.get();
    // Arguments must follow the constructor's order. A new dependency needs a field and parameter
    // in DeepLinkDependencies, plus a provider here, a field here and an argument here.
    return new DeepLinkHandler.DeepLinkDependencies(
        loggerFactory,
        eventBus,
        sessionProvider,
        achievementsProvider,
        executor,
        saveStorage,
        purchaseManager,
        analytics,
        timer,
        uriOpener,
        navigator,
        screenFactory);
  }

  /**
   * Only stores the providers. Nothing is resolved until get, so a null provider fails only then.
   */
  public DeepLinkDependenciesProvider(
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<ObservableValue<BoardParams>> eventBusProvider,
      Provider<EventBus<SecondPlayerEvent>> sessionProviderProvider,
      Provider<EventBus<GameEvent>> achievementsProviderProvider,
      Provider<Executor> executorProvider,
      Provider<SaveStorage> saveStorageProvider,
      Provider<PurchaseManager> purchaseManagerProvider,
      Provider<OfferIdentifier>  analyticsProvider,
      Provider<PromotionDisplay> timerProvider,
      Provider<UriOpener> uriOpenerProvider,
      Provider<BoardRenderer> navigatorProvider,
      Provider<Settings> screenFactoryProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProviderProvider = sessionProviderProvider;
    this.achievementsProviderProvider = achievementsProviderProvider;
    this.executorProvider = executorProvider;
    this.saveStorageProvider = saveStorageProvider;
    this.purchaseManagerProvider = purchaseManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.timerProvider = timerProvider;
    this.uriOpenerProvider = uriOpenerProvider;
    this.navigatorProvider = navigatorProvider;
    this.screenFactoryProvider = screenFactoryProvider;
  }

  /**
   * The final fields are declared after the constructor that assigns each one exactly once.
   */
  public final Provider<LoggerFactory> loggerFactoryProvider;
  public final Provider<ObservableValue<BoardParams>> eventBusProvider;
  public final Provider<EventBus<SecondPlayerEvent>> sessionProviderProvider;
  public final Provider<EventBus<GameEvent>> achievementsProviderProvider;
  public final Provider<Executor> executorProvider;
  public final Provider<SaveStorage> saveStorageProvider;
  public final Provider<PurchaseManager> purchaseManagerProvider;
  public final Provider<OfferIdentifier> analyticsProvider;
  public final Provider<PromotionDisplay> timerProvider;
  public final Provider<UriOpener> uriOpenerProvider;
  public final Provider<BoardRenderer> navigatorProvider;
  public final Provider<Settings> screenFactoryProvider;
}
