/*
 * Converts colours for the game: hsvToRgb maps hue, saturation and value in 0..1 to an opaque
 * 0xAARRGGBB int, shade rescales the blue channel of such an int by a percentage, and toColor
 * unpacks one into a libGDX Color. All methods are static, and the name table is filled once at
 * class load.
 */
package app.color;

import com.badlogic.gdx.graphics.Color;

import java.util.HashMap;

import com.badlogic.gdx.math.MathUtils;

public final class ColorUtils {

  /**
   * Several names are aliases with equal values, such as gray and grey or aqua and cyan.
   */
  private static final HashMap<String, Integer> nameMap = new HashMap<>();

  static {
    nameMap.put("black", 0xFF000000);
    nameMap.put("darkgray", 0xFF444444);
    nameMap.put("gray", 0xFF888888);
    nameMap.put("lightgray", 0xFFCCCCCC);
    nameMap.put("white", 0xFFFFFFFF);
    nameMap.put("red", 0xFFFF0000);
    nameMap.put("green", 0xFF00FF00);
    nameMap.put("blue", 0xFF0000FF);
    nameMap.put("yellow", 0xFFFFFF00);
    nameMap.put("cyan", 0xFF00FFFF);
    nameMap.put("magenta", 0xFFFF00FF);
    nameMap.put("aqua", 0xFF00FFFF);
    nameMap.put("fuchsia", 0xFFFF00FF);
    nameMap.put("darkgrey", 0xFF444444);
    nameMap.put("grey", 0xFF888888);
    nameMap.put("lightgrey", 0xFFCCCCCC);
    nameMap.put("lime", 0xFF00FF00);
    nameMap.put("maroon", 0xFF800000);
    nameMap.put("navy", 0xFF000080);
    nameMap.put("olive", 0xFF808000);
    nameMap.put("purple", 0xFF800080);
    nameMap.put("silver", 0xFFC0C0C0);
    nameMap.put("teal", 0xFF008080);
  }

  public static final int ZERO = 0;

  /**
   * Splits the hue circle into six sectors: i picks the sector, f is the position inside it, and
   * p, q and t are the floor, falling and rising levels. Example: hsvColor(6, 74, 91) gives a
   * scaled hue of 0.1, so i is 0 and f is 0.1, giving r 0.91, g ≈ 0.304 and b ≈ 0.237, which
   * truncate to 0xFFE84D3C.
   */
  public static int hsvToRgb(float hsvH, float hsvS, float hsvV) {
    hsvH = MathUtils.clamp(hsvH, 0, 1);
    hsvS = MathUtils.clamp(hsvS, 0, 1);
    hsvV = MathUtils.clamp(hsvV, 0, 1);

    float r1 = 0;
    float g1 = 0;
    float b1 = 0;
    int i;
    float f, p, q, t;

    // Normalize h between 0.0 and 1.0 (except 1.0)
    hsvH = hsvH - (int) hsvH;
    // A hue of exactly 1 became 0 on the line above, so both ends give red. After scaling, the
    // integer part is the sector.
    hsvH = hsvH * 6.0f;

    i = (int) hsvH;
    f = hsvH - i;
    p = hsvV * (1.0f - hsvS);
    q = hsvV * (1.0f - hsvS * f);
    t = hsvV * (1.0f - hsvS * (1.0f - f));
    switch (i) {
      case 0:
        r1 = hsvV;
        g1 = t;
        b1 = p;
        break;
      case 1:
        r1 = q;
        g1 = hsvV;
        b1 = p;
        break;
      case 2:
        r1 = p;
        g1 = hsvV;
        b1 = t;
        break;
      case 3:
        r1 = p;
        g1 = q;
        b1 = hsvV;
        break;
      case 4:
        r1 = t;
        g1 = p;
        b1 = hsvV;
        break;
      case 5:
        r1 = hsvV;
        g1 = p;
        b1 = q;
        break;
      default:
        throw new IllegalStateException("Should not happen");
    }

    // Channels are truncated, not rounded, so 0.999 gives 254.
    int r = (int) (r1 * 255.0f);
    int g = (int) (g1 * 255.0f);
    int b = (int) (b1 * 255.0f);

    return 0xff << 24 | (r << 16) | (g << 8) | b;
  }

  /**
   * Scales each channel by (m + 100) / 100 and clamps it to 0..255. The red and green factors are
   * fixed at zero percent, so only blue changes, and the alpha becomes 0xFF. Example: blue 200
   * with mB -50 gives 100, and with mB 50 gives 300, which is clamped to 255.
   */
  public static int shade(int color, float mB) {
    float mR = MathUtils.clamp(0f, -100f, 100f);
    float mG = MathUtils.clamp(0f, -100f, 100f);
    mB = MathUtils.clamp(mB, -100f, 100f);

    int r = (color >> 16) & 0xFF;
    int g = (color >> 8) & 0xFF;
    int b = color & 0xFF;

    r = (int) ((mR + 100) * r / 100);
    g = (int) ((mG + 100) * g / 100);
    b = (int) ((mB + 100) * b / 100);

    r = MathUtils.clamp(r, 0, 255);
    g = MathUtils.clamp(g, 0, 255);
    b = MathUtils.clamp(b, 0, 255);

    return 0xff << 24 | (r << 16) | (g << 8) | b;
  }

  /** The gdx colour of an ARGB int. */
  public static Color toColor(int argb) {
    final Color color = new Color();
    Color.argb8888ToColor(color, argb);
    return color;
  }
}
