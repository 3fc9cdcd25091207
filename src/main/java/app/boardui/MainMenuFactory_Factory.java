package app.boardui;

import app.arcade.AnalyticsClient;
import javax.inject.Provider;
import events.EventBus;
import events.GameEvent;
import app.io.IoFactory;
import logging.LoggerFactory;
import app.overlay.Overlay;
import app.platform.Platform;
import billing.ProductTier;
import app.ai.DifficultyList;
import app.action.GameMode;
import app.util.MessageFormatter;
import ads.purchase.OfferIdentifier;
import com.badlogic.gdx.pay.PurchaseManager;
import game.actions.SearchOptions;
import locale.LocalizedText;
import ui.view.Navigator;
import widgets.WidgetFactory;

import java.util.Locale;

/**
 * Holds 23 providers, every one checked for null at construction, before any is used.
 */
public final class MainMenuFactory_Factory {
  public final Provider<LocalizedText> localizerProvider;
  
  public final Provider<WidgetFactory> uiFactoryProvider;
  
  public final Provider<Platform> platformProvider;
  
  public final Provider<Navigator> actionsProvider;
  
  public final Provider<GameMode> modeProvider;
  
  public final Provider<ProductTier> editionProvider;
  
  public final Provider<LoggerFactory> routerProvider;
  
  public final Provider<MainMenu.FeatureFlags> configProvider;
  
  public final Provider<SearchOptions> navigationProvider;
  
  public final Provider<MainMenu.Visibility> visibilityProvider;
  
  public final Provider<MainMenu.SaveState> saveStateProvider;
  
  public final Provider<MainMenu.ButtonConfig> buttonConfigProvider;
  
  public final Provider<KidModeToggle> preferencesProvider;
  
  public final Provider<GameView> settingsProvider;
  
  public final Provider<DifficultyList> playersProvider;
  
  public final Provider<ModeFlag> featuresProvider;
  
  public final Provider<OfferIdentifier> storeProvider;
  
  public final Provider<IoFactory> iapProvider;
  
  public final Provider<EventBus<GameEvent>> eventBusProvider;
  
  public final Provider<AnalyticsClient> licenseProvider;
  
  public final Provider<PurchaseManager> purchaseManagerProvider;
  
  public final Provider<Overlay> overlayProvider;
  
  public final Provider<Locale> localeProvider;
  
  /**
   * Each index is the parameter's 1-based position, so the message points at the offending
   * argument. For example, a null modeProvider1, the fifth parameter, throws with index 5. Adding
   * or reordering parameters means renumbering every later index to keep the messages accurate.
   */
  public MainMenuFactory_Factory(Provider<LocalizedText> localizerProvider1, Provider<WidgetFactory> uiFactoryProvider1, Provider<Platform> platformProvider1, Provider<Navigator> actionsProvider1, Provider<GameMode> modeProvider1, Provider<ProductTier> editionProvider1, Provider<LoggerFactory> routerProvider1, Provider<MainMenu.FeatureFlags> configProvider1, Provider<SearchOptions> navigationProvider1, Provider<MainMenu.Visibility> visibilityProvider1, Provider<MainMenu.SaveState> saveStateProvider1, Provider<MainMenu.ButtonConfig> buttonConfigProvider1, Provider<KidModeToggle> preferencesProvider1, Provider<GameView> settingsProvider1, Provider<DifficultyList> playersProvider1, Provider<ModeFlag> featuresProvider1, Provider<OfferIdentifier> storeProvider1, Provider<IoFactory> iapProvider1, Provider<EventBus<GameEvent>> eventBusProvider1, Provider<AnalyticsClient> licenseProvider1, Provider<PurchaseManager> purchaseManagerProvider1, Provider<Overlay> overlayProvider1, Provider<Locale> localeProvider1) {
    this.localizerProvider = requireArgument(localizerProvider1, 1);
    this.uiFactoryProvider = requireArgument(uiFactoryProvider1, 2);
    this.platformProvider = requireArgument(platformProvider1, 3);
    this.actionsProvider = requireArgument(actionsProvider1, 4);
    this.modeProvider = requireArgument(modeProvider1, 5);
    this.editionProvider = requireArgument(editionProvider1, 6);
    this.routerProvider = requireArgument(routerProvider1, 7);
    this.configProvider = requireArgument(configProvider1, 8);
    this.navigationProvider = requireArgument(navigationProvider1, 9);
    this.visibilityProvider = requireArgument(visibilityProvider1, 10);
    this.saveStateProvider = requireArgument(saveStateProvider1, 11);
    this.buttonConfigProvider = requireArgument(buttonConfigProvider1, 12);
    this.preferencesProvider = requireArgument(preferencesProvider1, 13);
    this.settingsProvider = requireArgument(settingsProvider1, 14);
    this.playersProvider = requireArgument(playersProvider1, 15);
    this.featuresProvider = requireArgument(featuresProvider1, 16);
    this.storeProvider = requireArgument(storeProvider1, 17);
    this.iapProvider = requireArgument(iapProvider1, 18);
    this.eventBusProvider = requireArgument(eventBusProvider1, 19);
    this.licenseProvider = requireArgument(licenseProvider1, 20);
    this.purchaseManagerProvider = requireArgument(purchaseManagerProvider1, 21);
    this.overlayProvider = requireArgument(overlayProvider1, 22);
    this.localeProvider = requireArgument(localeProvider1, 23);
  }
  
  /**
   * Same check as MainMenuFactory.checkNotNull: it throws NullPointerException with the index,
   * and otherwise returns the argument unchanged for inline use.
   */
  public static <T> T requireArgument(final T argument, final int index) {
    if (argument == null) {
      throw new NullPointerException(MessageFormatter.format("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", index));
    }
    return argument;
  }
}
