package events;

/** An event. */
public interface GameEvent extends Event {

  /** Returns the type of the event. */
  EventType getType();
}
