package callbacks;

/** A one-argument callback. */
public interface Callback<T> {
  void accept(T value);
}
