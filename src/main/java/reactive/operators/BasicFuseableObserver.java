package reactive.operators;

import mc.n_2;

/**
 * Sits between an upstream and a downstream and can pass fusion requests on to the upstream's
 * queue.
 */
public abstract class BasicFuseableObserver<T, R> implements n_2<T>, uc.e_2<R> {

  public final n_2<? super R> downstream;

  public oc.b upstream;
  public uc.e_2<T> queue;
  public boolean done;
  public int sourceMode;

  public BasicFuseableObserver(n_2<? super R> downstream) {
    this.downstream = downstream;
  }

  @Override
  public void a(Throwable t) {
    // Downstream gets at most one terminal signal. A later error goes to gd.a_2.c instead.
    if (done) {
      gd.a_2.c(t);
    } else {
      done = true;
      downstream.a(t);
    }
  }

  /**
   * Returns 0 when there is no upstream queue. sourceMode is updated only for a nonzero answer.
   */
  public final int requestFusion(int mode) {
    var qs = queue;
    // fusion is only passed on to the upstream queue while mode bit 4 is clear
    if (qs != null && ((mode & 4) == 0)) {
      int m = qs.r(mode);
      if (m != 0) {
        sourceMode = m;
      }
      return m;
    }
    return 0;
  }

  @Override
  public final void c(oc.b d) {
    // The queue is captured before downstream.c, so downstream can request fusion during that
    // call.
    if (sc.b.t(upstream, d)) {
      this.upstream = d;
      if (d instanceof uc.e_2) {
        this.queue = (uc.e_2<T>) d;
      }

      downstream.c(this);
    }
  }

  @Override
  public void clear() {
    // Requires queue to be set, which happens only when upstream is a uc.e_2.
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
