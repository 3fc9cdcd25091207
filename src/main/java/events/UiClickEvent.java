/*
 * Game event with no fields whose type is always UI_CLICK.
 */
package events;

public final class UiClickEvent implements GameEvent {

  @Override
  public EventType getType() {
    return EventType.UI_CLICK;
  }
}
