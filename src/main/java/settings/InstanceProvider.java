package settings;

import jd.a_2;

public final class InstanceProvider implements a_2 {

  /**
   * Each call builds a new Settings; Holder shares one provider.
   */
  @Override
  public Object get() {
    return new Settings();
  }

  public static final class Holder {

    public static final InstanceProvider instance = new InstanceProvider();
  }
}
