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
    // MoveFilter.NO_JUMP_MOVE, so it runs once the stored flags have loaded (at once if they have).
    observer.purchases.subscribe(
        new FilteredListener(MoveFilter.NO_JUMP_MOVE, new RemoveAdsTask(observer, restored)));
  }
}
