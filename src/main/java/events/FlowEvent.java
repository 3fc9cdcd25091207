/*
 * Game event whose type is picked by an integer index, so one class stands for eight fixed event
 * types plus a fallback.
 */
package events;

public class FlowEvent implements GameEvent {

  public final int index;

  public FlowEvent(int index) {
    this.index = index;
  }

   @Override
  public EventType getType() {
    // Indices 0 to 7 map to fixed types; for example, index 3 gives NEW_MOVE_NOTIFIED. Any other
    // index, negatives included, gives UI_CLICK_DISABLED.
    switch (index) {
      case 0:
        return EventType.APP_LINK_HANDLED;
      case 1:
        return EventType.GAME_LOADED_FAILURE;
      case 2:
        return EventType.THEME_CHANGED;
      case 3:
        return EventType.NEW_MOVE_NOTIFIED;
      case 4:
        return EventType.PIECES_CAPTURED;
      case 5:
        return EventType.REMOVE_ADS_OPEN_FROM_APP_LINK;
      case 6:
        return EventType.REWARD_ACTION_YES;
      case 7:
        return EventType.SPLASH_SCREEN;
      default:
        return EventType.UI_CLICK_DISABLED;
    }
  }
}
