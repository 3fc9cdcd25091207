package events;

/**
 * Three delivery methods plus subscribe; SimpleEventBus shows one implementation.
 */
public interface EventBus<E extends Event> {
  void dispatch(E s);
  void post(E s);
  void postAsync(E s);
  void subscribe(EventListener<E> s);
}
