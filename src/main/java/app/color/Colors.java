/*
 * Named palette entries are computed once at class initialisation from HSV triples given in
 * degrees and percents. hsvColor scales each triple into the 0..1 inputs of ColorUtils.hsvToRgb,
 * so every constant is an opaque ARGB int.
 */
package app.color;

@SuppressWarnings("MagicNumber")
public final class Colors {

  public static final int nearBlack = hsvColor(0, 0, 17);

  public static final int sand = hsvColor(42, 25, 94);
  public static final int brown = hsvColor(42, 30, 84);
  /** The default board tile colour: the primary tone's base (see ColorPalette.tonePrimary). */
  public static final int TILE_COLOR = sand;

  public static final int blue = hsvColor(204, 76, 86);
  public static final int lightBlue = hsvColor(204, 78, 73);

  public static final int paleCyan = hsvColor(192, 2, 95);

  public static final int steelBlue = hsvColor(204, 5, 78);
  public static final int slateBlue = hsvColor(210, 45, 37);
  public static final int darkSlateBlue = hsvColor(210, 45, 31);

  public static final int red = hsvColor(6, 74, 91);
  public static final int darkRed = hsvColor(6, 78, 75);

  public static final int orange = hsvColor(28, 85, 90);
  public static final int brightOrange = hsvColor(24, 100, 83);

  static {
    hsvColor(0, 0, 15);
    hsvColor(224, 50, 63);
    hsvColor(224, 56, 51);
    hsvColor(222, 24, 95);
    hsvColor(184, 10, 65);
    hsvColor(184, 10, 55);
    hsvColor(356, 53, 94);
    hsvColor(48, 99, 100);
  }

  /**
   * Example: (204, 76, 86) becomes about 0.567, 0.76 and 0.86. A hue of 360 gives 1.0, which
   * hsvToRgb treats like 0.
   */
  public static int hsvColor(int h, int s, int v) {
    return ColorUtils.hsvToRgb(h * 1f / 360, s * 1f / 100, v * 1f / 100);
  }
}
