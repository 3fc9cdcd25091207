/*
 * Applies a remove-ads purchase: for a restored purchase it first posts a NavigationEvent to the
 * restored-purchases bus, then adds the ads_removed flag, posts RemoveAdsPurchasedEvent and
 * refreshes the GameView.
 */
package ads.purchase;

import app.io.IoFactory;

import events.NavigationEvent;
import events.RemoveAdsPurchasedEvent;

public final class RemoveAdsTask implements Runnable {

  public final RemoveAdsPurchaseObserver observer;
  public final boolean fromRestore;

  public RemoveAdsTask(RemoveAdsPurchaseObserver observer, boolean fromRestore) {
    this.observer = observer;
    this.fromRestore = fromRestore;
  }

  @Override
  public final void run() {
    var observer = this.observer;
    if (fromRestore) {
      observer.restoredPurchases.post(new NavigationEvent(6));
    }
    IoFactory manager = observer.manager;
    manager.flags.add("ads_removed");
    manager.events.post(new RemoveAdsPurchasedEvent());
    observer.dataStore.refresh();
  }
}
