package app.bus;

import events.SecondPlayerEvent;

/** Marker event on the service bus. */
public class ServiceEvent implements SecondPlayerEvent {
}
