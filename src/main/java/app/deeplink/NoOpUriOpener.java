/*
 * UriOpener whose open ignores every URI, so nothing is launched.
 */
package app.deeplink;

import java.net.URI;

public class NoOpUriOpener implements UriOpener {

  @Override
  public void open(URI uri) {
  }
}
