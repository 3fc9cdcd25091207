package app.bus;

import events.SecondPlayerEvent;

/** Posted once the stored preferences have been opened. */
public class StorageLoadedEvent implements SecondPlayerEvent {
}
