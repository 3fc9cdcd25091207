/*
 * Collects the providers for MainMenu's injected dependencies, checks each one for null, and
 * stores it unresolved in a public final field. Apart from overlayProvider, the parameters follow
 * the order of MainMenu's @Provided constructor parameters, from localizer to locale. The checks
 * run in parameter order, so only the first null provider is reported, by its 1-based index.
 * Construction then stops, and no object with a null provider can exist. Nothing here calls get()
 * on any provider.
 */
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

public final class MainMenuFactory_Factory {
  public final Provider<LocalizedText> localizerProvider;
  
  public final Provider<WidgetFactory> uiFactoryProvider;
  
  public final Provider<Platform> platformProvider;
  
  public final Provider<Navigator> navigatorProvider;
  
  public final Provider<GameMode> gameModeProvider;
  
  public final Provider<ProductTier> editionProvider;
  
  public final Provider<LoggerFactory> loggerFactoryProvider;
  
  /**
   * Supplies the nested MainMenu.FeatureFlags; visibilityProvider, saveStateProvider and
   * shareConfigProvider below supply the other nested MainMenu flag types.
   */
  public final Provider<MainMenu.FeatureFlags> featureFlagsProvider;
  
  public final Provider<SearchOptions> promoProvider;
  
  /**
   * Its value decides whether MainMenu builds coinButton and whether getFooter shows it.
   */
  public final Provider<MainMenu.Visibility> visibilityProvider;
  
  /**
   * Its value decides whether MainMenu builds kidModeButton and whether getFooter adds it.
   */
  public final Provider<MainMenu.SaveState> saveStateProvider;
  
  /**
   * Its enabled flag, together with the feature lock being off, decides whether MainMenu creates
   * shareButton.
   */
  public final Provider<MainMenu.ButtonConfig> shareConfigProvider;
  
  public final Provider<KidModeToggle> kidModeToggleProvider;
  
  /**
   * Supplies the GameView that MainMenu hands to the coin button's DispatchTask.
   */
  public final Provider<GameView> walletProvider;
  
  public final Provider<DifficultyList> difficultiesProvider;
  
  /**
   * Only a mode of 3 makes MainMenu create its extra header button.
   */
  public final Provider<ModeFlag> modeFlagProvider;
  
  public final Provider<OfferIdentifier> storeProvider;
  
  public final Provider<IoFactory> iapProvider;
  
  public final Provider<EventBus<GameEvent>> eventBusProvider;
  
  /**
   * MainMenu calls isEnabled on this value; when it returns true, the share button, the
   * Strings.get(37) entry and the last footer button are left out.
   */
  public final Provider<AnalyticsClient> featureLockProvider;
  
  public final Provider<PurchaseManager> purchaseManagerProvider;
  
  public final Provider<Overlay> overlayProvider;
  
  public final Provider<Locale> localeProvider;
  
  /**
   * Each index is the parameter's 1-based position, so the message points at the offending
   * argument. For example, a null gameModeProvider, the fifth parameter, throws with index 5. Adding
   * or reordering parameters means renumbering every later index to keep the messages accurate.
   */
  public MainMenuFactory_Factory(Provider<LocalizedText> localizerProvider, Provider<WidgetFactory> uiFactoryProvider, Provider<Platform> platformProvider, Provider<Navigator> navigatorProvider, Provider<GameMode> gameModeProvider, Provider<ProductTier> editionProvider, Provider<LoggerFactory> loggerFactoryProvider, Provider<MainMenu.FeatureFlags> featureFlagsProvider, Provider<SearchOptions> promoProvider, Provider<MainMenu.Visibility> visibilityProvider, Provider<MainMenu.SaveState> saveStateProvider, Provider<MainMenu.ButtonConfig> shareConfigProvider, Provider<KidModeToggle> kidModeToggleProvider, Provider<GameView> walletProvider, Provider<DifficultyList> difficultiesProvider, Provider<ModeFlag> modeFlagProvider, Provider<OfferIdentifier> storeProvider, Provider<IoFactory> iapProvider, Provider<EventBus<GameEvent>> eventBusProvider, Provider<AnalyticsClient> featureLockProvider, Provider<PurchaseManager> purchaseManagerProvider, Provider<Overlay> overlayProvider, Provider<Locale> localeProvider) {
    this.localizerProvider = requireArgument(localizerProvider, 1);
    this.uiFactoryProvider = requireArgument(uiFactoryProvider, 2);
    this.platformProvider = requireArgument(platformProvider, 3);
    this.navigatorProvider = requireArgument(navigatorProvider, 4);
    this.gameModeProvider = requireArgument(gameModeProvider, 5);
    this.editionProvider = requireArgument(editionProvider, 6);
    this.loggerFactoryProvider = requireArgument(loggerFactoryProvider, 7);
    this.featureFlagsProvider = requireArgument(featureFlagsProvider, 8);
    this.promoProvider = requireArgument(promoProvider, 9);
    this.visibilityProvider = requireArgument(visibilityProvider, 10);
    this.saveStateProvider = requireArgument(saveStateProvider, 11);
    this.shareConfigProvider = requireArgument(shareConfigProvider, 12);
    this.kidModeToggleProvider = requireArgument(kidModeToggleProvider, 13);
    this.walletProvider = requireArgument(walletProvider, 14);
    this.difficultiesProvider = requireArgument(difficultiesProvider, 15);
    this.modeFlagProvider = requireArgument(modeFlagProvider, 16);
    this.storeProvider = requireArgument(storeProvider, 17);
    this.iapProvider = requireArgument(iapProvider, 18);
    this.eventBusProvider = requireArgument(eventBusProvider, 19);
    this.featureLockProvider = requireArgument(featureLockProvider, 20);
    this.purchaseManagerProvider = requireArgument(purchaseManagerProvider, 21);
    this.overlayProvider = requireArgument(overlayProvider, 22);
    this.localeProvider = requireArgument(localeProvider, 23);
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
