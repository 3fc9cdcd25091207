/*
 * Provider that creates a new Settings object on each get() call. Holder keeps one shared provider
 * instance.
 */
package settings;

import javax.inject.Provider;

public final class InstanceProvider implements Provider {

  @Override
  public Object get() {
    return new Settings();
  }

  public static final class Holder {

    public static final InstanceProvider instance = new InstanceProvider();
  }
}
