/*
 * Describes one game that can be offered: display name, icon name, package or store identifier, a
 * selection weight and an install-check tag. Static factories build entries for each platform.
 * Some derive the icon and package names from license info and a variant lookup; others take them
 * as given.
 */
package app.arcade;

import app.license.GameVariant;
import app.license.LicenseInfo;
import app.license.Variant;
import app.license.VariantLookup;
import app.platform.Platform;
import text.Strings;

import java.util.Locale;
import java.util.Objects;

public final class GameEntry{
  public final String name;
  public final String iconUrl;
  public final String packageName;
  /**
   * Relative chance of being chosen: GameOffer.Picker sums the weights of uninstalled entries and
   * walks them against a random draw.
   */
  public final int weight;
  /**
   * Passed with packageName to the install check. It is empty for Google entries and is "vm" plus
   * the lowercased game name for HTML, iOS and OSX entries.
   */
  public final String tag;

  public GameEntry(
      Platform platform,
      String name,
      String iconUrl,
      String packageName,
      int weight,
      String tag) {
    this.name = name;
    this.iconUrl = iconUrl;
    this.packageName = packageName;
    this.weight = weight;
    this.tag = tag;
  }

  /**
   * Always targets the Google landing platform, and the variant lookup must succeed or this
   * throws. The package's middle part is "vm" for iOS, OSX and Windows variants and "rensalix"
   * otherwise. The icon name is the package with dots turned into underscores plus ".png".
   */
  public static GameEntry createFromGame(
      String localizedName,
      LicenseInfo gameId,
      Variant variant,
      int weight) {
    // Used both as the lookup target and as the entry's platform. The variant's own platform only
    // shapes the package name below.
    Platform landingPlatform = Platform.GOOGLE;
    GameVariant gameVariant =
        Objects.requireNonNull(VariantLookup.lookup(gameId, variant, landingPlatform));
    String basePackage = Strings.join(
        new StringBuilder("com."),
        (gameVariant.platform == Platform.IOS
                || gameVariant.platform == Platform.OSX
                || gameVariant.platform == Platform.WINDOWS)
            ? "vm"
            : "rensalix",
        ".");
    // Other store platforms get their own label inserted into the package name.
    String packageName =
        new StringBuilder()
            .append(
                (gameVariant.platform == landingPlatform
                        || gameVariant.platform == Platform.IOS
                        || gameVariant.platform == Platform.GOOGLE_INSTANT)
                    ? basePackage
                    : basePackage
                        + gameVariant.platform.label.toLowerCase(Locale.ENGLISH)
                        + ".")
            .append(gameVariant.suffix())
            .toString();
    // The icon name comes from the full package name, so any platform label inserted above appears
    // in it too. The tag is empty, as in createGooglePackage.
    return new GameEntry(
        landingPlatform,
        localizedName,
        Strings.withExtension(packageName.replace(".", "_"), ".png"),
        packageName,
        weight,
        "");
  }

  /**
   * Icon name example: "com.rensalix.bubble.pop" becomes "com_rensalix_bubble_pop.png". The tag is
   * empty.
   */
  public static GameEntry createGooglePackage(String name, String packageName, int weight) {
    return new GameEntry(
        Platform.GOOGLE,
        name,
        packageName.replace(".", "_") + ".png",
        packageName,
        weight,
        "");
  }

  /**
   * The package field receives the HTML variant's suffix rather than a dotted package, and the
   * icon is the slug plus ".png". A null lookup result makes the suffix() call throw
   * NullPointerException.
   */
  public static GameEntry createHtmlEntry(
      String localizedName,
      LicenseInfo gameId,
      Variant variant,
      int weight) {
    // Locale.ENGLISH keeps the lowercased tag the same on every device, since rules such as
    // Turkish casing of "I" would otherwise change it.
    return new GameEntry(
        Platform.HTML,
        localizedName,
        Strings.join(
            new StringBuilder(),
            gameId.slug,
            ".png"),
        VariantLookup.lookup(gameId, variant, Platform.HTML).suffix(),
        weight,
        "vm" + gameId.gameName.toLowerCase(Locale.ENGLISH));
  }

  public static GameEntry createWorldwideHtmlEntry(
      String localizedName,
      LicenseInfo gameId,
      int weight) {
    // Shorthand for the WORLDWIDE variant.
    return createHtmlEntry(localizedName, gameId, Variant.WORLDWIDE, weight);
  }

  /**
   * The packageUrl string goes into the package field unchanged; the callers here pass a numeric
   * store identifier.
   */
  public static GameEntry createIosEntry(
      String name,
      LicenseInfo game,
      String packageUrl,
      int weight) {
    return new GameEntry(
        Platform.IOS,
        name,
        Strings.join(
            new StringBuilder(),
            game.slug,
            ".png"),
        packageUrl,
        weight,
        "vm" + game.gameName.toLowerCase(Locale.ENGLISH));
  }

  /**
   * OSX entries have no icon (null) and a fixed weight of 1, whatever the game.
   */
  public static GameEntry createOsxEntry(String name, LicenseInfo game, String packageUrl) {
    return new GameEntry(
        Platform.OSX,
        name,
        null,
        packageUrl,
        1,
        "vm" + game.gameName.toLowerCase(Locale.ENGLISH));
  }
}
