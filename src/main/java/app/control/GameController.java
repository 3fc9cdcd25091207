package app.control;

import ads.purchase.RemoveAdsPurchaseObserver;

import events.EventType;

/** A task on the purchase observer; kind 7 reports a completed purchase on its event bus. */
public final class GameController implements Runnable {

  public final Object target;

  public final int kind;

  public GameController(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void run() {
    ((RemoveAdsPurchaseObserver) target).restoredPurchases.post(() -> EventType.IN_APP_PURCHASE_PURCHASED);
  }
}
