/*
 * Listener that runs a fixed action only for events the Guava predicate accepts. The event is
 * never passed to the action, so the action cannot inspect it.
 */
package events;

import com.google.common.base.Predicate;

public final class FilteredListener implements EventListener {

  public final Predicate predicate;
  public final Runnable action;

  public FilteredListener(Predicate predicate, Runnable action) {
    this.predicate = predicate;
    this.action = action;
  }

  @Override public final void onEvent(Event event) {
    if (predicate.apply(event)) {
      action.run();
    }
  }
}
