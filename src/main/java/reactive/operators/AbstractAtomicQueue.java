package reactive.operators;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The AtomicInteger value holds the queue state. offer always throws, so items never arrive
 * through it.
 */
public abstract class AbstractAtomicQueue<T> extends AtomicInteger implements uc.e_2<T> {

  @Override
  public final boolean offer(T value) {
    throw new UnsupportedOperationException("Should not be called");
  }
}
