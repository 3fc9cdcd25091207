/*
 * Passes success and error signals straight to the downstream single observer and parks the
 * subscription in a reference owned by the caller, so the caller can dispose it.
 */
package reactive.operators;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleObserverForwarder<T> implements SingleObserver<T> {

  /**
   * Shared with the caller; each onSubscribe overwrites the previous entry without disposing it,
   * unless the reference is already disposed, in which case the new one is disposed.
   */
  public final AtomicReference<Disposable> upstream;
  public final SingleObserver<? super T> downstream;

  public SingleObserverForwarder(AtomicReference<Disposable> upstream, SingleObserver<? super T> downstream) {
    this.upstream = upstream;
    this.downstream = downstream;
  }

  @Override
  public void onError(Throwable e) {
    downstream.onError(e);
  }

  @Override
  public void onSuccess(T value) {
    downstream.onSuccess(value);
  }

  @Override
  public void onSubscribe(Disposable d) {
    // The subscription goes into the shared upstream reference through DisposableHelper.replace and is never passed
    // downstream.
    DisposableHelper.replace(upstream, d);
  }
}
