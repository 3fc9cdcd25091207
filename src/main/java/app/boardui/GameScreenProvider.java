/*
 * Supplies ThemeMenu instances to injection. The constructor keeps nine providers. Each get()
 * resolves every one of them and passes the results to a new ThemeMenu in the order of that
 * constructor's parameters. Nothing is cached between calls. Because Provider is implemented raw,
 * the result is typed Object and callers must cast it.
 */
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

public final class GameScreenProvider implements Provider {
  public final Provider<ThemeSpec> themeProvider;
  
  public final Provider<ObservableValue<BoardParams>> boardParamsProvider;
  
  public final Provider<SchemeHolder> schemeHolderProvider;
  
  public final Provider<EventBus<SecondPlayerEvent>> eventsProvider;
  
  public final Provider<PurchaseState> modelProvider;
  
  public final Provider<EventBus<GameEvent>> eventBusProvider;
  
  /**
   * Supplies the nested ThemeMenu.ThemeHolder, the seventh argument of the ThemeMenu constructor.
   */
  public final Provider<ThemeMenu.ThemeHolder> themeHolderProvider;
  
  public final Provider<AnalyticsClient> analyticsClientProvider;
  
  public final Provider<PieceSetStore> pieceSetStoreProvider;
  
  /**
   * Stores the providers unresolved and unchecked, so a null one fails only when get()
   * dereferences it.
   */
  public GameScreenProvider(Provider<ThemeSpec> themeProvider, Provider<ObservableValue<BoardParams>> boardParamsProvider, Provider<SchemeHolder> schemeHolderProvider, Provider<EventBus<SecondPlayerEvent>> eventsProvider, Provider<PurchaseState> modelProvider, Provider<EventBus<GameEvent>> eventBusProvider, Provider<ThemeMenu.ThemeHolder> themeHolderProvider, Provider<AnalyticsClient> analyticsClientProvider, Provider<PieceSetStore> pieceSetStoreProvider) {
    this.themeProvider = themeProvider;
    this.boardParamsProvider = boardParamsProvider;
    this.schemeHolderProvider = schemeHolderProvider;
    this.eventsProvider = eventsProvider;
    this.modelProvider = modelProvider;
    this.eventBusProvider = eventBusProvider;
    this.themeHolderProvider = themeHolderProvider;
    this.analyticsClientProvider = analyticsClientProvider;
    this.pieceSetStoreProvider = pieceSetStoreProvider;
  }
  
  @Override
  public Object get() {
    // The providers are resolved left to right on each call, so any that return fresh objects give
    // every ThemeMenu its own instance.
    return new ThemeMenu(this.themeProvider.get(), this.boardParamsProvider.get(), this.schemeHolderProvider.get(), this.eventsProvider.get(), this.modelProvider.get(), this.eventBusProvider.get(), this.themeHolderProvider.get(), this.analyticsClientProvider.get(), this.pieceSetStoreProvider.get());
  }
}
