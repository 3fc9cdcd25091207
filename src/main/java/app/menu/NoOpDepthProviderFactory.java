/*
 * Raw injection provider returning a new NoOpDepthProvider per get(), with InstanceHolder keeping
 * one shared factory.
 */
package app.menu;

public final class NoOpDepthProviderFactory implements javax.inject.Provider {

  public static final class InstanceHolder {
    public static final NoOpDepthProviderFactory instance = new NoOpDepthProviderFactory();
  }

  @Override
  public Object get() {
    return new NoOpDepthProvider();
  }

  public NoOpDepthProviderFactory() {
  }
}
