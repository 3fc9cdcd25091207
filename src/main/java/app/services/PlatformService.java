package app.services;

import app.platform.Platform;

/** The platform-specific service facade, chosen by platform and settings. */
public class PlatformService {

  public final Platform platform;
  public final ServiceSettings settings;

  public PlatformService(Platform platform, ServiceSettings settings) {
    this.platform = platform;
    this.settings = settings;
  }
}
