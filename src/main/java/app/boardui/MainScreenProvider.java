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
 * Supplies the main-menu factory. Arguments are matched by position, not by name, so the fields,
 * constructor parameters and the call in get() must keep the same order.
 */
public final class MainScreenProvider implements Provider {

  public final Provider<LocalizedText> configProvider;
  public final Provider<WidgetFactory> uiFactory;
  public final Provider<Platform> assetsProvider;
  public final Provider<Navigator> gameStateProvider;
  public final Provider<GameMode> storageProvider;
  public final Provider<ProductTier> purchaseStatusProvider;
  public final Provider<LoggerFactory> audioProvider;
  public final Provider<MainMenu.FeatureFlags> settingsProvider;
  public final Provider<SearchOptions> clockProvider;
  public final Provider<MainMenu.Visibility> paidFlagProvider;
  public final Provider<MainMenu.SaveState> paidStateProvider;
  public final Provider<MainMenu.ButtonConfig> moreGamesProvider;
  public final Provider<KidModeToggle> screenProvider;
  public final Provider<GameView> boardProvider;
  public final Provider<DifficultyList> playerProvider;
  public final Provider<ModeFlag> layoutProvider;
  public final Provider<OfferIdentifier> adsProvider;
  public final Provider<IoFactory> bannerProvider;
  public final Provider<EventBus<GameEvent>> eventBusProvider;
  public final Provider<AnalyticsClient> prefsProvider;
  public final Provider<PurchaseManager> purchaseManagerProvider;
  public final Provider<Overlay> notifierProvider;
  public final Provider<Locale> localeProvider;

  public MainScreenProvider(
    Provider<LocalizedText> configProvider,
    Provider<WidgetFactory> uiFactory,
    Provider<Platform> assetsProvider,
    Provider<Navigator> gameStateProvider,
    Provider<GameMode> storageProvider,
    Provider<ProductTier> purchaseStatusProvider,
    Provider<LoggerFactory> audioProvider,
    Provider<MainMenu.FeatureFlags> settingsProvider,
    Provider<SearchOptions> clockProvider,
    Provider<MainMenu.Visibility> paidFlagProvider,
    Provider<MainMenu.SaveState> paidStateProvider,
    Provider<MainMenu.ButtonConfig> moreGamesProvider,
    Provider<KidModeToggle> screenProvider,
    Provider<GameView> boardProvider,
    Provider<DifficultyList> playerProvider,
    Provider<ModeFlag> layoutProvider,
    Provider<OfferIdentifier> adsProvider,
    Provider<IoFactory> bannerProvider,
    Provider<EventBus<GameEvent>> eventBusProvider,
    Provider<AnalyticsClient> prefsProvider,
    Provider<PurchaseManager> purchaseManagerProvider,
    Provider<Overlay> notifierProvider,
    Provider<Locale> localeProvider
  ) {
    this.configProvider = configProvider;
    this.uiFactory = uiFactory;
    this.assetsProvider = assetsProvider;
    this.gameStateProvider = gameStateProvider;
    this.storageProvider = storageProvider;
    this.purchaseStatusProvider = purchaseStatusProvider;
    this.audioProvider = audioProvider;
    this.settingsProvider = settingsProvider;
    this.clockProvider = clockProvider;
    this.paidFlagProvider = paidFlagProvider;
    this.paidStateProvider = paidStateProvider;
    this.moreGamesProvider = moreGamesProvider;
    this.screenProvider = screenProvider;
    this.boardProvider = boardProvider;
    this.playerProvider = playerProvider;
    this.layoutProvider = layoutProvider;
    this.adsProvider = adsProvider;
    this.bannerProvider = bannerProvider;
    this.eventBusProvider = eventBusProvider;
    this.prefsProvider = prefsProvider;
    this.purchaseManagerProvider = purchaseManagerProvider;
    this.notifierProvider = notifierProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public Object get() {
    // Builds a new factory on every call. The providers are handed over unresolved, so no
    // dependency is created until the factory asks for it.
    return new MainMenuFactory_Factory(
      configProvider,
      uiFactory,
      assetsProvider,
      gameStateProvider,
      storageProvider,
      purchaseStatusProvider,
      audioProvider,
      settingsProvider,
      clockProvider,
      paidFlagProvider,
      paidStateProvider,
      moreGamesProvider,
      screenProvider,
      boardProvider,
      playerProvider,
      layoutProvider,
      adsProvider,
      bannerProvider,
      eventBusProvider,
      prefsProvider,
      purchaseManagerProvider,
      notifierProvider,
      localeProvider
    );
  }
}
