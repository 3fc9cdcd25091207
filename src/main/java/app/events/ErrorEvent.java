package app.events;

import events.EventType;
import events.GameEvent;

/** A reported error on the game event bus. */
public class ErrorEvent implements GameEvent {

  public final String tag;
  public final Exception exception;

  public ErrorEvent(String tag, Exception exception) {
    this.tag = tag;
    this.exception = exception;
  }

  @Override
  public EventType getType() {
    return EventType.GAME_EXCEPTION;
  }
}
