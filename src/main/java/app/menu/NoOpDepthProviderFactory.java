package app.menu;

public final class NoOpDepthProviderFactory implements jd.a_2 {

  public static final class InstanceHolder {
    public static final NoOpDepthProviderFactory instance = new NoOpDepthProviderFactory();
  }

  /**
   * New instance per call; the holder shares only the factory.
   */
  @Override
  public Object get() {
    return new NoOpDepthProvider();
  }

  public NoOpDepthProviderFactory() {
  }
}
