/*
 * Single-method callback that receives a parsed URI to open.
 */
package app.deeplink;

import java.net.URI;

public interface UriOpener {

  void open(URI uri);
}
