/*
 * Game event of type NEW_ONLINE_GAME that carries one integer value, fixed at construction.
 */
package events;

public final class NewOnlineGameEvent implements GameEvent {

  public final int value;

  public NewOnlineGameEvent(int value) {
    this.value = value;
  }

  @Override public EventType getType() {
    return EventType.NEW_ONLINE_GAME;
  }
}
