package events;

import f6.i_2;

public final class FilteredListener implements EventListener {

  public final i_2 predicate;
  public final Runnable action;

  public FilteredListener(i_2 predicate, Runnable action) {
    this.predicate = predicate;
    this.action = action;
  }

  /**
   * Runs the action only if the predicate accepts; the event itself is not passed on.
   */
  @Override public final void onEvent(Event event) {
    if (predicate.apply(event)) {
      action.run();
    }
  }
}
