package app.events;

import app.deeplink.DeepLinkHandler;

import java.net.URI;

/**
 * A link with no route of its own is handed to the UriOpener.
 */
public final class OpenUrlTask implements Runnable {

  public final DeepLinkHandler handler;
  public final URI uri;

  public OpenUrlTask(DeepLinkHandler handler, URI uri) {
    this.handler = handler;
    this.uri = uri;
  }

  @Override
  public void run() {
    handler.dependencies.uriOpener.open(uri);
  }
}
