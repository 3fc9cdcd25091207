/*
 * Delivers events synchronously to listeners in subscription order. It keeps a history of posted
 * events and replays that history to each new subscriber.
 */
package events;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class SimpleEventBus<E extends Event> implements EventBus<E> {

  public final List<EventListener<E>> listeners = new ArrayList<>();
  public final List<E> events = new ArrayList<>();
  public final Executor executor;

  public SimpleEventBus(Executor executor) {
    this.executor = executor;
  }

  @Override
  public void dispatch(E event) {
    for (EventListener<E> listener : listeners) {
      listener.onEvent(event);
    }
  }

  @Override
  public void post(E event) {
    // Current listeners get the event before it is recorded, so a listener that subscribes later
    // receives it exactly once, through replay.
    dispatch(event);
    events.add(event);
  }

  @Override
  public void subscribe(EventListener<E> listener) {
    listeners.add(listener);
    for (E event : events) {
      listener.onEvent(event);
    }
  }

  /**
   * The dispatch runs on the executor and the event is not recorded, so later subscribers never
   * get it.
   */
  @Override  public void postAsync(E event) {
    executor.execute(() -> dispatch(event));
  }
}
