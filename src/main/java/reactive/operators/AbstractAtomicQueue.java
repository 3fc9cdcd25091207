/*
 * Base for fused queues whose state lives in the inherited AtomicInteger; both offer methods
 * always throw, so nothing can be enqueued through the queue interface.
 */
package reactive.operators;

import io.reactivex.internal.fuseable.QueueDisposable;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractAtomicQueue<T> extends AtomicInteger implements QueueDisposable<T> {

  @Override
  public final boolean offer(T value) {
    throw new UnsupportedOperationException("Should not be called");
  }

  @Override
  public final boolean offer(T value, T value2) {
    throw new UnsupportedOperationException("Should not be called");
  }
}
