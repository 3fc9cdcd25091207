package reactive.operators;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver extends AtomicReference<oc.b> implements mc.b, oc.b {

  @Override
  public void dispose() {
    sc.b.b(this);
  }

  @Override
  public void onComplete() {
    // Completion and errors both leave the reference disposed.
    lazySet(sc.b.DISPOSED);
  }

  @Override
  public void a(Throwable e) {
    lazySet(sc.b.DISPOSED);
    // Errors are wrapped in pc.c_2 and sent to gd.a_2.c, not rethrown.
    gd.a_2.c(new pc.c_2(e));
  }

  @Override
  public void c(oc.b d) {
    sc.b.r(this, d);
  }
}
