package app.license;

import app.platform.Platform;

/** Finds the published app of a game, variant and platform. */
public final class VariantLookup {

  public static GameVariant lookup(LicenseInfo game, Variant variant, Platform platform) {
    return new GameVariant(game, variant, platform);
  }
}
