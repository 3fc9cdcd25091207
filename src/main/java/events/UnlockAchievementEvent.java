/*
 * Game event with no fields whose type is always UNLOCK_ACHIEVEMENT.
 */
package events;

public final class UnlockAchievementEvent implements GameEvent {

  @Override
  public EventType getType() {
    return EventType.UNLOCK_ACHIEVEMENT;
  }
}
