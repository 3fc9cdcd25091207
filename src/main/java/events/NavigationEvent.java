/*
 * Game event whose type is picked by an integer index, so one class stands for eight fixed event
 * types plus a fallback.
 */
package events;

public class NavigationEvent implements GameEvent {

  public final int index;

  public NavigationEvent(int index) {
    this.index = index;
  }

   @Override
  public EventType getType() {
    // Indices 0 to 7 map to fixed types; for example, index 4 gives ONLINE_GAME_LOADED. Any other
    // index, such as 8 or -1, gives SURRENDER_FAILED.
    switch (index) {
      case 0:
        return EventType.APP_OPENED_FROM_NOTIF;
      case 1:
        return EventType.GAME_OPEN_FROM_APP_LINK;
      case 2:
        return EventType.HOUSE_ADS_CLICKED;
      case 3:
        return EventType.INVALID_MOVE;
      case 4:
        return EventType.ONLINE_GAME_LOADED;
      case 5:
        return EventType.PLAYER_INDICATOR_CLICKED;
      case 6:
        return EventType.REMOVE_ADS_RESTORED;
      case 7:
        return EventType.REWARD_ACTION_SHARE;
      default:
        return EventType.SURRENDER_FAILED;
    }
  }
}
