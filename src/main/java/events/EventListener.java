package events;

/** An event listener. */
public interface EventListener<E extends Event> {

  /**
   * Called once per delivered event, including replays from SimpleEventBus.
   */
  void onEvent(E event);
}
