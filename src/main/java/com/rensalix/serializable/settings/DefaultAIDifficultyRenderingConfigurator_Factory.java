/*
 * Supplies new DefaultAIDifficultyRenderingConfigurator objects through the Provider interface.
 * The create method returns one shared factory, while get and newInstance build a fresh
 * configurator on each call.
 */
package com.rensalix.serializable.settings;

import javax.inject.Provider;

public final class DefaultAIDifficultyRenderingConfigurator_Factory
implements Provider {

  @Override
  public DefaultAIDifficultyRenderingConfigurator get() {
    return newInstance();
  }

  public static DefaultAIDifficultyRenderingConfigurator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultAIDifficultyRenderingConfigurator newInstance() {
    return new DefaultAIDifficultyRenderingConfigurator();
  }

  /**
   * The holder class is loaded, and INSTANCE built, only when create first reads it.
   */
  public static final class InstanceHolder {
    private static final DefaultAIDifficultyRenderingConfigurator_Factory INSTANCE =
        new DefaultAIDifficultyRenderingConfigurator_Factory();

    private InstanceHolder() {
    }
  }
}
