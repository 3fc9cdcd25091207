package subscription;

/** The value handed to a Subscribable listener. */
public interface Result<T> {
  T get();
}
