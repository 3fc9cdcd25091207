package ads.purchase;

import app.component.PieceFilter;

import events.FilteredListener;

public final class RemoveAdsDispatcher implements Runnable {

  public final RemoveAdsPurchaseObserver observer;
  public final boolean restored;

  public RemoveAdsDispatcher(RemoveAdsPurchaseObserver observer, boolean restored) {
    this.observer = observer;
    this.restored = restored;
  }

  @Override
  public final void run() {
    // The task is not run here. It is registered as a listener on purchases, filtered by
    // PieceFilter.ANY.
    observer.purchases.subscribe(
        new FilteredListener(PieceFilter.ANY, new RemoveAdsTask(observer, restored)));
  }
}
