package events;

/** An index-selected event; index 5 is sent before the score board is shown. */
public class ActionEvent implements GameEvent {

  public final int index;

  public ActionEvent(int index) {
    this.index = index;
  }

  @Override
  public EventType getType() {
    switch (index) {
      case 5:
        return EventType.SHOW_LEADERBOARD;
      default:
        return EventType.UI_CLICK;
    }
  }
}
