/*
 * Each get() returns a new NoOpUriOpener, and SingletonHolder holds one shared provider, created
 * when the holder is first used.
 */
package app.deeplink;

import javax.inject.Provider;

public final class UriOpenerProvider implements Provider<UriOpener> {

  @Override
  public UriOpener get() {
    return new NoOpUriOpener();
  }

  public static final class SingletonHolder {

    public static final UriOpenerProvider INSTANCE = new UriOpenerProvider();
  }
}
