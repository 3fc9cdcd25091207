package app.io;

import app.persistence.SetStore;

import events.EventBus;
import events.GameEvent;

/**
 * The "remove ads" purchase state: the stored flag "ads_removed" and the bus its purchase event
 * goes out on (see RemoveAdsTask).
 */
public class IoFactory {

  public final SetStore flags;

  public final EventBus<GameEvent> events;

  public IoFactory(SetStore flags, EventBus<GameEvent> events) {
    this.flags = flags;
    this.events = events;
  }

  /** True once the purchase is stored; the flags must have loaded. */
  public boolean isPurchased() {
    return flags.contains("ads_removed");
  }
}
