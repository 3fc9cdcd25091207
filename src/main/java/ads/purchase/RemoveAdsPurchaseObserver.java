/*
 * Receives purchase-manager callbacks, logs them, and reacts when a purchased or restored
 * transaction matches the configured offer identifier. A match hands a RemoveAdsDispatcher to the
 * executor, and that dispatcher later runs a RemoveAdsTask. RemoveAdsTask reads the buses,
 * IoFactory and GameView held here to store the flag, post events and refresh the view. New
 * purchases also queue a GameController, and cancellations queue a UiSetupTask, on the same
 * executor.
 */
package ads.purchase;

import app.action.UiSetupTask;
import app.boardui.GameView;
import app.control.GameController;
import app.io.IoFactory;

import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import events.EventBus;
import events.GameEvent;
import events.SecondPlayerEvent;

import java.util.concurrent.Executor;

import logging.LogSink;
import logging.Logger;
import logging.LoggerFactory;

public class RemoveAdsPurchaseObserver implements PurchaseObserver {

  public final EventBus<SecondPlayerEvent> purchases;

  public final Executor executor;

  public final Logger logger;

  public final OfferIdentifier offer;

  public final IoFactory manager;

  public final EventBus<GameEvent> restoredPurchases;

  public final GameView dataStore;

  public RemoveAdsPurchaseObserver(
      LoggerFactory loggerFactory,
      OfferIdentifier offer,
      IoFactory manager,
      Executor executor,
      EventBus<SecondPlayerEvent> purchases,
      EventBus<GameEvent> restoredPurchases,
      GameView dataStore
  ) {
    this.executor = executor;
    logger = loggerFactory.create(RemoveAdsPurchaseObserver.class);
    this.offer = offer;
    this.manager = manager;
    this.purchases = purchases;
    this.restoredPurchases = restoredPurchases;
    this.dataStore = dataStore;
  }

  public final void onTransaction(Transaction transaction, boolean restored) {
    // equals is called on the transaction's identifier, so when the offer identifier is null no
    // transaction matches.
    if (transaction.getIdentifier().equals(offer.identifier)) {
      ((LogSink) logger).warn("Remove ads purchased restored: %s", restored);
      // restored is carried through to RemoveAdsTask, which posts its extra NavigationEvent only
      // for restored purchases.
      executor.execute(new RemoveAdsDispatcher(this, restored));
    }
  }

  @Override
  public void handleInstall() {
    ((LogSink) logger).info("Purchase Manager installed");
  }

  @Override
  public void handleInstallError(Throwable e) {
    ((LogSink) logger).warn("Purchase Manager install error %s", e.getMessage());
  }

  @Override
  public void handlePurchase(Transaction transaction) {
    ((LogSink) logger).info("Handling purchase %s", transaction);
    if (transaction.isPurchased()) {
      // The GameController is queued before onTransaction, so an executor that runs tasks in order
      // runs it before the dispatcher.
      executor.execute(new GameController(this, 7));
      onTransaction(transaction, false);
    }
  }

  @Override
  public void handlePurchaseCanceled() {
    ((LogSink) logger).warn("Purchase cancelled!");
    executor.execute(new UiSetupTask(this, 2));
  }

  @Override
  public void handlePurchaseError(Throwable throwable) {
    ((LogSink) logger).warn("Purchase error %s", throwable.getMessage());
  }

  @Override
  public void handleRestore(Transaction[] transactions) {
    ((LogSink) logger).info("Purchased restored");
    // Unpurchased entries in the restore batch are skipped; an empty array does nothing beyond the
    // log line.
    for (var transaction : transactions) {
      if (transaction.isPurchased()) {
        onTransaction(transaction, true);
      }
    }
  }

  @Override
  public void handleRestoreError(Throwable throwable) {
    ((LogSink) logger).warn("Purchase restore error %s", throwable.getMessage());
  }
}
