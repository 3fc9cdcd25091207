/*
 * Turns nine injected providers into one provider of CoinWallet. The constructor only stores the
 * providers. Each get() pulls one value from every provider and passes them to the CoinWallet
 * constructor. Whether two wallets share a dependency therefore depends only on what each upstream
 * provider returns. The class keeps no state of its own besides the nine final references.
 */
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
 * Builds a new CoinWallet on every get(), resolving all nine providers at that moment, so nothing
 * is cached. Because Provider is used raw, callers receive Object.
 */
public final class BoardScreenProvider implements Provider {
  /**
   * Resolved first in get(); supplies the PurchaseState that becomes CoinWallet's first argument.
   */
  public final Provider<PurchaseState> settingsProvider;
  
  public final Provider<EventBus<SecondPlayerEvent>> eventsProvider;
  
  public final Provider<PromotionDisplay> promotionDisplayProvider;
  
  public final Provider<SetStore> ownershipProvider;
  
  public final Provider<EventBus<GameEvent>> eventBusProvider;
  
  public final Provider<ObservableValue<BoardParams>> boardParamsProvider;
  
  public final Provider<Executor> executorProvider;
  
  public final Provider<ProductTier> modeProvider;
  
  /**
   * Resolved last in get(); despite its name it supplies an AnalyticsClient, CoinWallet's ninth
   * argument.
   */
  public final Provider<AnalyticsClient> purchaseProvider;
  
  /**
   * Stores the providers without resolving them and without null checks, so a null provider only
   * shows up as a NullPointerException when get() runs.
   */
  public BoardScreenProvider(Provider<PurchaseState> settingsProvider, Provider<EventBus<SecondPlayerEvent>> eventsProvider, Provider<PromotionDisplay> promotionDisplayProvider, Provider<SetStore> ownershipProvider, Provider<EventBus<GameEvent>> eventBusProvider, Provider<ObservableValue<BoardParams>> boardParamsProvider, Provider<Executor> executorProvider, Provider<ProductTier> modeProvider, Provider<AnalyticsClient> purchaseProvider) {
    this.settingsProvider = settingsProvider;
    this.eventsProvider = eventsProvider;
    this.promotionDisplayProvider = promotionDisplayProvider;
    this.ownershipProvider = ownershipProvider;
    this.eventBusProvider = eventBusProvider;
    this.boardParamsProvider = boardParamsProvider;
    this.executorProvider = executorProvider;
    this.modeProvider = modeProvider;
    this.purchaseProvider = purchaseProvider;
  }
  
  @Override
  public Object get() {
    // The arguments follow the CoinWallet constructor's parameter order.
    return new CoinWallet(this.settingsProvider.get(), this.eventsProvider.get(), this.promotionDisplayProvider.get(), this.ownershipProvider.get(), this.eventBusProvider.get(), this.boardParamsProvider.get(), this.executorProvider.get(), this.modeProvider.get(), this.purchaseProvider.get());
  }
}
