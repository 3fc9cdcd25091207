/*
 * Game event with no fields whose type is always SCREEN_RESIZED.
 */
package events;

public final class ScreenResizedEvent implements GameEvent {

  @Override public EventType getType() {
    return EventType.SCREEN_RESIZED;
  }
}
