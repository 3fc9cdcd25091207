/*
 * Holds a value that can be set once and runs each callback registered through whenSet either at
 * once, if the value exists, or when set is called.
 */
package util.observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import callbacks.Callback;

/**
 * One-shot observable value with listener registration and event firing.
 */
public final class ObservableValue<T> {

  public List<Listener<T>> listeners = new ArrayList<Listener<T>>();
  public T value = null;

  public T get() {
    // Throws NullPointerException while unset, so callers that may run early use whenSet.
    Objects.requireNonNull(value);
    return value;
  }

  public void whenSet(final Callback<T> callback) {
    if (value != null) {
      callback.accept(get());
    } else {
      final Listener<T> listener = callback::accept;
      listeners.add(listener);
    }
  }

  public void set(final T value) {
    // A null or second set throws IllegalStateException; listeners run in registration order and
    // stay in the list.
    com.google.common.base.Preconditions.checkState(value != null && this.value == null);
    this.value = value;
    for (final Listener<T> listener : listeners) {
      listener.onSet(this.value);
    }
  }

  public interface Listener<T> {
    void onSet(T value);
  }
}
