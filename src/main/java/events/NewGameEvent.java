/*
 * Game event with no fields whose type is always NEW_GAME.
 */
package events;

public final class NewGameEvent implements GameEvent {

  @Override public EventType getType() {
    return EventType.NEW_GAME;
  }
}
