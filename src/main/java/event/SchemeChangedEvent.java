package event;

import events.SecondPlayerEvent;

/** Sent when the colour scheme changes. */
public class SchemeChangedEvent implements SecondPlayerEvent {
}
