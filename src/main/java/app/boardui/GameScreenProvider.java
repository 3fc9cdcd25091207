package app.boardui;

import app.arcade.AnalyticsClient;
import app.arcade.PieceSetStore;
import javax.inject.Provider;
import events.EventBus;
import events.GameEvent;
import events.SecondPlayerEvent;
import billing.PurchaseState;
import app.theme.SchemeHolder;
import app.theme.ThemeSpec;
import ui.view.BoardParams;
import util.observable.ObservableValue;

/**
 * Builds a new ThemeMenu on every get() from nine freshly resolved providers. Nothing is cached,
 * and callers receive Object.
 */
public final class GameScreenProvider implements Provider {
  public final Provider<ThemeSpec> themeProvider;
  
  public final Provider<ObservableValue<BoardParams>> actionsProvider;
  
  public final Provider<SchemeHolder> boardProvider;
  
  public final Provider<EventBus<SecondPlayerEvent>> eventsProvider;
  
  public final Provider<PurchaseState> modelProvider;
  
  public final Provider<EventBus<GameEvent>> eventBusProvider;
  
  public final Provider<ThemeMenu.ThemeHolder> configProvider;
  
  public final Provider<AnalyticsClient> purchaseProvider;
  
  public final Provider<PieceSetStore> clockProvider;
  
  /**
   * Providers are stored without null checks, so a null one fails only inside get().
   */
  public GameScreenProvider(Provider<ThemeSpec> themeProvider1, Provider<ObservableValue<BoardParams>> actionsProvider1, Provider<SchemeHolder> boardProvider1, Provider<EventBus<SecondPlayerEvent>> eventsProvider1, Provider<PurchaseState> modelProvider1, Provider<EventBus<GameEvent>> eventBusProvider1, Provider<ThemeMenu.ThemeHolder> configProvider1, Provider<AnalyticsClient> purchaseProvider1, Provider<PieceSetStore> clockProvider1) {
    this.themeProvider = themeProvider1;
    this.actionsProvider = actionsProvider1;
    this.boardProvider = boardProvider1;
    this.eventsProvider = eventsProvider1;
    this.modelProvider = modelProvider1;
    this.eventBusProvider = eventBusProvider1;
    this.configProvider = configProvider1;
    this.purchaseProvider = purchaseProvider1;
    this.clockProvider = clockProvider1;
  }
  
  @Override
  public Object get() {
    // The arguments follow the ThemeMenu constructor's parameter order; changing either side means
    // changing both.
    return new ThemeMenu(this.themeProvider.get(), this.actionsProvider.get(), this.boardProvider.get(), this.eventsProvider.get(), this.modelProvider.get(), this.eventBusProvider.get(), this.configProvider.get(), this.purchaseProvider.get(), this.clockProvider.get());
  }
}
