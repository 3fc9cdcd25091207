/*
 * Game event whose type is picked by an integer index, so one class covers nine fixed event types
 * and a fallback for all other values.
 */
package events;

public class GameFlowEvent implements GameEvent {

  public final int index;

  public GameFlowEvent(int index) {
    this.index = index;
  }

   @Override
  public EventType getType() {
    // Indices 0 to 8 each map to one type; for example, index 4 gives ONLINE_GAME_LOADED_FAILURE.
    // Any other index, such as -1 or 9, gives UNDO_CLICK.
    switch (index) {
      case 0:
        return EventType.BANNER_AD_CLICKED;
      case 1:
        return EventType.GAME_SAVED;
      case 2:
        return EventType.HOUSE_ADS_DIALOG_SHOWN;
      case 3:
        return EventType.KID_MODE_CHANGED;
      case 4:
        return EventType.ONLINE_GAME_LOADED_FAILURE;
      case 5:
        return EventType.PROMOTION;
      case 6:
        return EventType.RESTART_IN_LANDSCAPE;
      case 7:
        return EventType.REWARD_ACTION_WATCH_AD;
      case 8:
        return EventType.SURRENDER_SUCCEEDED;
      default:
        return EventType.UNDO_CLICK;
    }
  }
}
