/*
 * Game event whose type is picked by an integer index, letting one class represent nine fixed
 * event types plus a fallback.
 */
package events;

public class StatusEvent implements GameEvent {

  public final int index;

  public StatusEvent(int index) {
    this.index = index;
  }

   @Override
  public EventType getType() {
    // Indices 0 to 8 each map to one type; for example, index 3 gives LOAD_GAME_ERROR. Any other
    // value, negatives included, gives UPGRADE_BUTTON_CLICKED.
    switch (index) {
      case 0:
        return EventType.BOARD_RESIZED;
      case 1:
        return EventType.GAME_SERVICES_SIGNED_IN;
      case 2:
        return EventType.IN_APP_PURCHASE_CANCELLED;
      case 3:
        return EventType.LOAD_GAME_ERROR;
      case 4:
        return EventType.ONLINE_GAME_TURN_RECEIVED;
      case 5:
        return EventType.QUICK_MATCH_CLICK;
      case 6:
        return EventType.RESTART_IN_PORTRAIT;
      case 7:
        return EventType.REWARD_ACTION_WATCH_AD_SEEN;
      case 8:
        return EventType.THEME_CHOOSER_SCREEN_SHOWN;
      default:
        return EventType.UPGRADE_BUTTON_CLICKED;
    }
  }
}
