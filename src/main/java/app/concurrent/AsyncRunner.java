package app.concurrent;

import java.util.concurrent.Executor;

/** Hands runnables on to another executor (the thread hop of ActivityTask). */
public class AsyncRunner {

  public final Executor executor;

  public AsyncRunner(Executor executor) {
    this.executor = executor;
  }
}
