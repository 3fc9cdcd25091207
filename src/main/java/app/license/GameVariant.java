package app.license;

import app.platform.Platform;

import java.util.Locale;

/** One published app: a game in one variant on one store platform. */
public final class GameVariant {

  public final LicenseInfo game;

  public final Variant variant;

  public final Platform platform;

  public GameVariant(LicenseInfo game, Variant variant, Platform platform) {
    this.game = game;
    this.variant = variant;
    this.platform = platform;
  }

  /** The end of the package name: the game's slug, then the variant unless worldwide. */
  public String suffix() {
    return variant == Variant.WORLDWIDE
        ? game.slug
        : game.slug + "." + variant.name().toLowerCase(Locale.ENGLISH);
  }
}
