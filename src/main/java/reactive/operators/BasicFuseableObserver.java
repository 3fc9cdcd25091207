package reactive.operators;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Sits between an upstream and a downstream and can pass fusion requests on to the upstream's
 * queue.
 */
public abstract class BasicFuseableObserver<T, R> implements Observer<T>, QueueDisposable<R> {

  public final Observer<? super R> downstream;

  public Disposable upstream;
  public QueueDisposable<T> queue;
  public boolean done;
  public int sourceMode;

  public BasicFuseableObserver(Observer<? super R> downstream) {
    this.downstream = downstream;
  }

  @Override
  public void onError(Throwable t) {
    // Downstream gets at most one terminal signal. A later error goes to RxJavaPlugins.onError instead.
    if (done) {
      RxJavaPlugins.onError(t);
    } else {
      done = true;
      downstream.onError(t);
    }
  }

  /**
   * Returns 0 when there is no upstream queue. sourceMode is updated only for a nonzero answer.
   */
  public final int requestFusion(int mode) {
    var qs = queue;
    // fusion is only passed on to the upstream queue while the mode has no BOUNDARY bit
    if (qs != null && ((mode & BOUNDARY) == 0)) {
      int m = qs.requestFusion(mode);
      if (m != 0) {
        sourceMode = m;
      }
      return m;
    }
    return 0;
  }

  @Override
  public final void onSubscribe(Disposable d) {
    // The queue is captured before downstream.onSubscribe, so downstream can request fusion during that
    // call.
    if (DisposableHelper.validate(upstream, d)) {
      this.upstream = d;
      if (d instanceof QueueDisposable) {
        this.queue = (QueueDisposable<T>) d;
      }

      downstream.onSubscribe(this);
    }
  }

  @Override
  public void clear() {
    // Requires queue to be set, which happens only when upstream is a QueueDisposable.
    queue.clear();
  }

  @Override
  public void dispose() {
    upstream.dispose();
  }

  @Override
  public boolean isEmpty() {
    return queue.isEmpty();
  }

  @Override
  public final boolean offer(R value) {
    throw new UnsupportedOperationException("Should not be called!");
  }

  @Override
  public void onComplete() {
    if (done) {
      return;
    }
    done = true;
    downstream.onComplete();
  }


}
