/*
 * Game event whose type is picked by an integer index, letting one class represent ten fixed event
 * types plus a fallback type.
 */
package events;

public class MiscEvent implements GameEvent {

  public final int index;

  public MiscEvent(int index) {
    this.index = index;
  }

   @Override
  public EventType getType() {
    // Indices 0 to 9 each give one type; for example, index 5 gives MOVE_MADE and 9 gives
    // SHOW_ALL_LEADERBOARDS. Every other value, negatives included, falls to TUTORIAL_BEGIN.
    switch (index) {
      case 0:
        return EventType.AI_ERROR;
      case 1:
        return EventType.CHALLENGE_OPEN_FROM_APP_LINK;
      case 2:
        return EventType.GAME_LOADED;
      case 3:
        return EventType.GAME_SHARING_YES;
      case 4:
        return EventType.IN_APP_REVIEW_DIALOG_SHOWN;
      case 5:
        return EventType.MOVE_MADE;
      case 6:
        return EventType.ONLINE_GAME_TURN_RECEIVED_INVALID;
      case 7:
        return EventType.REMATCH_CLICK;
      case 8:
        return EventType.REWARD_ACTION_EARNED;
      case 9:
        return EventType.SHOW_ALL_LEADERBOARDS;
      default:
        return EventType.TUTORIAL_BEGIN;
    }
  }
}
