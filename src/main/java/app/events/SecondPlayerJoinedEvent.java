package app.events;

import events.SecondPlayerEvent;

/** Marker event about the online opponent. */
public class SecondPlayerJoinedEvent implements SecondPlayerEvent {
}
