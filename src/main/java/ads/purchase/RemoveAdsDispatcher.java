package ads.purchase;

import app.action.MoveFilter;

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
    // MoveFilter.STORAGE_LOADED, so it runs once the stored flags have loaded (at once if they have).
    observer.purchases.subscribe(
        new FilteredListener(MoveFilter.STORAGE_LOADED, new RemoveAdsTask(observer, restored)));
  }
}
