package app.dispatch;

import app.deeplink.DeepLinkHandler;

/**
 * Runs one task queued by a deep link. A failing task is logged through the handler, so it does
 * not stop the executor or the tasks queued after it.
 */
public final class DispatchRunnable implements Runnable {

  public final DeepLinkHandler handler;
  public final Runnable task;

  public DispatchRunnable(DeepLinkHandler handler, Runnable task) {
    this.handler = handler;
    this.task = task;
  }

  @Override
  public void run() {
    try {
      task.run();
    } catch (RuntimeException e) {
      handler.log.error("Error handling link task %s", e.getMessage());
    }
  }
}
