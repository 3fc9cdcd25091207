package app.events;

import app.deeplink.DeepLinkHandler;
import events.FlowEvent;

/**
 * Reports a handled link (APP_LINK_HANDLED). The url is kept for the log only.
 */
public final class UrlTask implements Runnable {

  public final DeepLinkHandler handler;
  public final String url;

  public UrlTask(DeepLinkHandler handler, String url) {
    this.handler = handler;
    this.url = url;
  }

  @Override
  public void run() {
    handler.log.debug("App link handled %s", url);
    handler.dependencies.gameEventBus.post(new FlowEvent(0));
  }
}
