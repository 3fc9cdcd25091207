package events;

/** An index-selected event; index 5 is sent before all the leaderboards are shown. */
public class ActionEvent implements GameEvent {

  public final int index;

  public ActionEvent(int index) {
    this.index = index;
  }

  @Override
  public EventType getType() {
    switch (index) {
      case 5:
        return EventType.SHOW_ALL_LEADERBOARDS;
      default:
        return EventType.UI_CLICK;
    }
  }
}
