package app.util;

import app.di.Holder;

/** A mutable holder of a value that is set later. */
public class ValueHolder<T> implements Holder<T> {

  public T value;

  public ValueHolder() {
  }

  public ValueHolder(T value) {
    this.value = value;
  }

  public T get() {
    return value;
  }

  public void set(T value) {
    this.value = value;
  }
}
