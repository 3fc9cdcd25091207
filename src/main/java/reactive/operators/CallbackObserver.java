/*
 * Completable observer that keeps its upstream Disposable in itself and marks itself disposed when
 * the source completes or fails.
 */
package reactive.operators;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {

  @Override
  public void dispose() {
    DisposableHelper.dispose(this);
  }

  @Override
  public boolean isDisposed() {
    // This also returns true after completion or error, since both of those store DISPOSED.
    return get() == DisposableHelper.DISPOSED;
  }

  @Override
  public void onComplete() {
    lazySet(DisposableHelper.DISPOSED);
  }

  @Override
  public void onError(Throwable e) {
    lazySet(DisposableHelper.DISPOSED);
    // Errors are wrapped in OnErrorNotImplementedException and sent to RxJavaPlugins.onError, not rethrown.
    RxJavaPlugins.onError(new OnErrorNotImplementedException(e));
  }

  @Override
  public void onSubscribe(Disposable d) {
    // setOnce accepts only the first subscription; a later one is disposed, and if this observer
    // is already disposed the incoming one is disposed too.
    DisposableHelper.setOnce(this, d);
  }
}
