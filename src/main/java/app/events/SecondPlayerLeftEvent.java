package app.events;

import events.SecondPlayerEvent;

/** Marker event about the online opponent. */
public class SecondPlayerLeftEvent implements SecondPlayerEvent {
}
