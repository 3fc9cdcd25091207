package reactive.operators;

import io.reactivex.Observer;

// State: 16 = a value is waiting, 32 = consumed or cleared, 8 = fused and still empty.
public class SingleItemQueue<T> extends AbstractAtomicQueue<T> {

  public final Observer<? super T> downstream;

  public T value;

  public SingleItemQueue(Observer<? super T> downstream) {
    this.downstream = downstream;
  }

  @Override
  public final void clear() {
    // The state is set before the value is dropped.
    lazySet(32);
    value = null;
  }

  @Override
  public final boolean isEmpty() {
    // Every state except 16 reads as empty.
    return get() != 16;
  }

  @Override
  public final T poll() {
    // The value is handed out once, then the state moves to 32.
    if (get() == 16) {
      var item = value;
      value = null;
      lazySet(32);
      return item;
    }
    return null;
  }

  @Override
  public final int requestFusion(int mode) {
    // Only ASYNC fusion is accepted; any other request returns 0.
    if ((mode & ASYNC) != 0) {
      lazySet(8);
      return ASYNC;
    }
    return 0;
  }

  @Override
  public void dispose() {
    set(4);
    value = null;
  }

  @Override
  public final boolean isDisposed() {
    return get() == 4;
  }
}
