/*
 * Filters bus events: onEvent tests each event with the predicate and passes only the accepted
 * ones to the callback, unchanged, on the calling thread.
 */
package bus;

import com.google.common.base.Predicate;
import events.Event;
import events.EventListener;
import java.util.function.Consumer;

/** Hands each event that the predicate accepts to the callback. */
public final class TypeListener implements EventListener {

  public final Predicate predicate;
  public final Consumer callback;

  public TypeListener(Predicate predicate, Consumer callback) {
    this.predicate = predicate;
    this.callback = callback;
  }

  @Override
  public void onEvent(Event event) {
    if (predicate.apply(event)) {
      callback.accept(event);
    }
  }
}
