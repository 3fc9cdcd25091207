package app.handlers;

import app.services.PlatformService;
import events.EventBus;

/** Joins a game event bus to the platform service. */
public class EventBusHandler {

  public final EventBus eventBus;
  public final PlatformService platformService;

  public EventBusHandler(EventBus eventBus, PlatformService platformService) {
    this.eventBus = eventBus;
    this.platformService = platformService;
  }
}
