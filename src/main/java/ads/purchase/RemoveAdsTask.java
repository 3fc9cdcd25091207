package ads.purchase;

import app.component.Helpers;
import app.io.IoFactory;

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
    // Only restores publish to restoredPurchases. Both paths then set the ads_removed flag, post
    // the event and refresh the view.
    if (fromRestore) {
      Helpers.publish(6, observer.restoredPurchases);
    }
    IoFactory manager = observer.manager;
    manager.flags.set("ads_removed");
    manager.events.post(new RemoveAdsPurchasedEvent());
    observer.dataStore.refresh();
  }
}
