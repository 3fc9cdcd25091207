/*
 * Contract for a bus that delivers events of one type to subscribed listeners.
 */
package events;

public interface EventBus<E extends Event> {
  void dispatch(E event);
  void post(E event);
  void postAsync(E event);
  void subscribe(EventListener<E> listener);
}
