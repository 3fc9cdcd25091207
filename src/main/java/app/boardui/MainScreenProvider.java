/*
 * Provider that stores 23 providers for the main menu's dependencies and builds a new
 * MainMenuFactory_Factory from all of them on each get call. Neither the constructor nor get calls
 * any stored provider, so no dependency is created here; that is left to whatever uses the
 * returned factory. get returns a fresh object each time rather than a cached one. Providers,
 * including null ones, are passed on as they are.
 */
package app.boardui;

import com.badlogic.gdx.pay.PurchaseManager;
import app.action.GameMode;
import app.ai.DifficultyList;
import app.arcade.AnalyticsClient;
import app.platform.Platform;
import billing.ProductTier;
import javax.inject.Provider;
import events.EventBus;
import events.GameEvent;
import game.actions.SearchOptions;
import locale.LocalizedText;
import logging.LoggerFactory;
import app.overlay.Overlay;
import ads.purchase.OfferIdentifier;
import app.io.IoFactory;
import ui.view.Navigator;
import widgets.WidgetFactory;

import java.util.Locale;

/**
 * The raw Provider type makes get return Object, so callers must cast the result to
 * MainMenuFactory_Factory.
 */
public final class MainScreenProvider implements Provider {

  public final Provider<LocalizedText> localizerProvider;
  public final Provider<WidgetFactory> uiFactory;
  public final Provider<Platform> platformProvider;
  public final Provider<Navigator> navigatorProvider;
  public final Provider<GameMode> gameModeProvider;
  public final Provider<ProductTier> purchaseStatusProvider;
  public final Provider<LoggerFactory> loggerFactoryProvider;
  /**
   * FeatureFlags, Visibility, SaveState and ButtonConfig are nested types of MainMenu. Visibility
   * is the one PaidStatusProvider builds from the purchase tier.
   */
  public final Provider<MainMenu.FeatureFlags> featureFlagsProvider;
  public final Provider<SearchOptions> promoProvider;
  public final Provider<MainMenu.Visibility> paidFlagProvider;
  public final Provider<MainMenu.SaveState> paidStateProvider;
  public final Provider<MainMenu.ButtonConfig> shareConfigProvider;
  public final Provider<KidModeToggle> kidModeToggleProvider;
  /**
   * Field names do not always match the provided type: walletProvider supplies GameView,
   * featureLockProvider supplies AnalyticsClient and bannerProvider supplies IoFactory. Wire by
   * the type argument.
   */
  public final Provider<GameView> walletProvider;
  public final Provider<DifficultyList> difficultiesProvider;
  public final Provider<ModeFlag> modeFlagProvider;
  public final Provider<OfferIdentifier> adsProvider;
  public final Provider<IoFactory> bannerProvider;
  /**
   * Provider of an EventBus of GameEvent, the same bus type that BoardChooserPage and
   * PreferenceStore receive.
   */
  public final Provider<EventBus<GameEvent>> eventBusProvider;
  public final Provider<AnalyticsClient> featureLockProvider;
  public final Provider<PurchaseManager> purchaseManagerProvider;
  public final Provider<Overlay> overlayProvider;
  public final Provider<Locale> localeProvider;

  /**
   * Each parameter is stored in the field of the same position. Changing this list means changing
   * the fields, the assignments and the argument list in get together.
   */
  public MainScreenProvider(
    Provider<LocalizedText> localizerProvider,
    Provider<WidgetFactory> uiFactory,
    Provider<Platform> platformProvider,
    Provider<Navigator> navigatorProvider,
    Provider<GameMode> gameModeProvider,
    Provider<ProductTier> purchaseStatusProvider,
    Provider<LoggerFactory> loggerFactoryProvider,
    Provider<MainMenu.FeatureFlags> featureFlagsProvider,
    Provider<SearchOptions> promoProvider,
    Provider<MainMenu.Visibility> paidFlagProvider,
    Provider<MainMenu.SaveState> paidStateProvider,
    Provider<MainMenu.ButtonConfig> shareConfigProvider,
    Provider<KidModeToggle> kidModeToggleProvider,
    Provider<GameView> walletProvider,
    Provider<DifficultyList> difficultiesProvider,
    Provider<ModeFlag> modeFlagProvider,
    Provider<OfferIdentifier> adsProvider,
    Provider<IoFactory> bannerProvider,
    Provider<EventBus<GameEvent>> eventBusProvider,
    Provider<AnalyticsClient> featureLockProvider,
    Provider<PurchaseManager> purchaseManagerProvider,
    Provider<Overlay> overlayProvider,
    Provider<Locale> localeProvider
  ) {
    this.localizerProvider = localizerProvider;
    this.uiFactory = uiFactory;
    this.platformProvider = platformProvider;
    this.navigatorProvider = navigatorProvider;
    this.gameModeProvider = gameModeProvider;
    this.purchaseStatusProvider = purchaseStatusProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.promoProvider = promoProvider;
    this.paidFlagProvider = paidFlagProvider;
    this.paidStateProvider = paidStateProvider;
    this.shareConfigProvider = shareConfigProvider;
    this.kidModeToggleProvider = kidModeToggleProvider;
    this.walletProvider = walletProvider;
    this.difficultiesProvider = difficultiesProvider;
    this.modeFlagProvider = modeFlagProvider;
    this.adsProvider = adsProvider;
    this.bannerProvider = bannerProvider;
    this.eventBusProvider = eventBusProvider;
    this.featureLockProvider = featureLockProvider;
    this.purchaseManagerProvider = purchaseManagerProvider;
    this.overlayProvider = overlayProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public Object get() {
    // Arguments go in the same order as this class's constructor parameters, which
    // MainMenuFactory_Factory's constructor must match.
    return new MainMenuFactory_Factory(
      localizerProvider,
      uiFactory,
      platformProvider,
      navigatorProvider,
      gameModeProvider,
      purchaseStatusProvider,
      loggerFactoryProvider,
      featureFlagsProvider,
      promoProvider,
      paidFlagProvider,
      paidStateProvider,
      shareConfigProvider,
      kidModeToggleProvider,
      walletProvider,
      difficultiesProvider,
      modeFlagProvider,
      adsProvider,
      bannerProvider,
      eventBusProvider,
      featureLockProvider,
      purchaseManagerProvider,
      overlayProvider,
      localeProvider
    );
  }
}
