package app.boardui;

import app.arcade.AnalyticsClient;
import app.persistence.SetStore;
import javax.inject.Provider;
import events.EventBus;
import events.GameEvent;
import events.SecondPlayerEvent;
import billing.PurchaseState;
import billing.ProductTier;
import app.arcade.PromotionDisplay;
import java.util.concurrent.Executor;
import ui.view.BoardParams;
import util.observable.ObservableValue;

/**
 * Builds a new BoardScreen on every get(), resolving all nine providers at that moment, so nothing
 * is cached. Because Provider is used raw, callers receive Object.
 */
public final class BoardScreenProvider implements Provider {
  public final Provider<PurchaseState> settingsProvider;
  
  public final Provider<EventBus<SecondPlayerEvent>> eventsProvider;
  
  public final Provider<PromotionDisplay> clockProvider;
  
  public final Provider<SetStore> resourcesProvider;
  
  public final Provider<EventBus<GameEvent>> eventBusProvider;
  
  public final Provider<ObservableValue<BoardParams>> actionsProvider;
  
  public final Provider<Executor> executorProvider;
  
  public final Provider<ProductTier> modeProvider;
  
  public final Provider<AnalyticsClient> purchaseProvider;
  
  /**
   * There are no null checks here, so a null provider surfaces only when get() dereferences it.
   */
  public BoardScreenProvider(Provider<PurchaseState> settingsProvider1, Provider<EventBus<SecondPlayerEvent>> eventsProvider1, Provider<PromotionDisplay> clockProvider1, Provider<SetStore> resourcesProvider1, Provider<EventBus<GameEvent>> eventBusProvider1, Provider<ObservableValue<BoardParams>> actionsProvider1, Provider<Executor> executorProvider1, Provider<ProductTier> modeProvider1, Provider<AnalyticsClient> purchaseProvider1) {
    this.settingsProvider = settingsProvider1;
    this.eventsProvider = eventsProvider1;
    this.clockProvider = clockProvider1;
    this.resourcesProvider = resourcesProvider1;
    this.eventBusProvider = eventBusProvider1;
    this.actionsProvider = actionsProvider1;
    this.executorProvider = executorProvider1;
    this.modeProvider = modeProvider1;
    this.purchaseProvider = purchaseProvider1;
  }
  
  @Override
  public Object get() {
    // The arguments follow the BoardScreen constructor's parameter order.
    return new CoinWallet(this.settingsProvider.get(), this.eventsProvider.get(), this.clockProvider.get(), this.resourcesProvider.get(), this.eventBusProvider.get(), this.actionsProvider.get(), this.executorProvider.get(), this.modeProvider.get(), this.purchaseProvider.get());
  }
}
