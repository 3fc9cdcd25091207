package reactive.operators;

import java.util.concurrent.atomic.AtomicReference;

import mc.q_2;

/**
 * Passes values and errors straight to downstream.
 */
public final class SingleObserverForwarder<T> implements q_2<T> {

  public final AtomicReference<oc.b> upstream;
  public final q_2<? super T> downstream;

  public SingleObserverForwarder(AtomicReference<oc.b> upstream, q_2<? super T> downstream) {
    this.upstream = upstream;
    this.downstream = downstream;
  }

  @Override
  public void a(Throwable e) {
    downstream.a(e);
  }

  @Override
  public void b(T value) {
    downstream.b(value);
  }

  @Override
  public void c(oc.b d) {
    // The subscription goes into the shared upstream reference through sc.b.j and is never passed
    // downstream.
    sc.b.j(upstream, d);
  }
}
