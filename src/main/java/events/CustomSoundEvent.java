/*
 * Game event with no fields whose type is always CUSTOM_SOUND.
 */
package events;

public class CustomSoundEvent implements GameEvent {

  @Override public EventType getType() {
    return EventType.CUSTOM_SOUND;
  }
}
