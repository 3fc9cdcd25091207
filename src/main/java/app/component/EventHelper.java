package app.component;

import events.EventBus;
import events.NavigationEvent;

/** Sends index-selected navigation events. */
public final class EventHelper {

  private EventHelper() {
  }

  /** Dispatches NavigationEvent(index) on the bus, e.g. 4 for ONLINE_GAME_LOADED, 8 for SURRENDER_FAILED. */
  public static void send(int index, EventBus bus) {
    bus.dispatch(new NavigationEvent(index));
  }
}
