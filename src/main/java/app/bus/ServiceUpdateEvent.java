package app.bus;

import events.SecondPlayerEvent;

/** Marker event on the service bus. */
public class ServiceUpdateEvent implements SecondPlayerEvent {
}
