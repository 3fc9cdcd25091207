/*
 * Injection provider whose get() builds a new CheckersSearchHooks on every call, with
 * InstanceHolder keeping one shared provider.
 */
package app.ai;

public final class CheckersHooksProvider implements javax.inject.Provider {

  public static final class InstanceHolder {
    public static final CheckersHooksProvider instance = new CheckersHooksProvider();
  }

  @Override
  public Object get() {
    return new CheckersSearchHooks();
  }
}
