/*
 * Defines the ColorSpec constants that ThemeSpecs returns. Field initializers run in text order
 * before the static block, so toneAccent and toneNeutral exist first; toneSurface is derived from
 * brightOrange through an HSV round trip via ColorUtils.hsvToRgb.
 */
package app.theme;

import app.color.ColorUtils;
import app.color.Colors;
import com.badlogic.gdx.math.MathUtils;

public final class ColorPalette {

    public static final ColorSpec tonePrimary = new ColorSpec(Colors.sand, Colors.brown, Colors.nearBlack);
    public static final ColorSpec toneBorder = new ColorSpec(Colors.slateBlue, Colors.darkSlateBlue, Colors.paleCyan);
    public static final ColorSpec toneSecondary;
    public static final ColorSpec toneTertiary;
    public static final ColorSpec toneSurface;
    public static final ColorSpec toneOutline;
    public static final ColorSpec toneAccent = new ColorSpec(Colors.paleCyan, Colors.steelBlue, Colors.nearBlack);
    public static final ColorSpec toneNeutral = new ColorSpec(Colors.red, Colors.darkRed, Colors.paleCyan);

    static {
        toneSecondary = new ColorSpec(Colors.blue, Colors.lightBlue, Colors.paleCyan);
        toneTertiary = new ColorSpec(Colors.blue, Colors.lightBlue, Colors.paleCyan);

        // brightOrange converted to HSV with its value lowered by 10%
        int base = Colors.brightOrange;
        // Reads bits 16-23, 8-15 and 0-7 as red, green and blue; any higher bits are masked away.
        int red = base >> 16 & 255;
        int green = base >> 8 & 255;
        int blue = base & 255;
        int max = Math.max(blue, Math.max(red, green));
        int min = Math.min(blue, Math.min(red, green));

        float hue;
        if (max == min) {
            hue = 0.0F;
        } else {
            float delta = max - min;
            float redDistance = (max - red) / delta;
            float greenDistance = (max - green) / delta;
            float blueDistance = (max - blue) / delta;
            // Each branch offsets hue from the dominant channel; e.g. r=255, g=128, b=0 gives 1 -
            // 127/255 ≈ 0.502, then divided by 6 ≈ 0.084.
            if (red == max) {
                hue = blueDistance - greenDistance;
            } else if (green == max) {
                hue = 2.0F + redDistance - blueDistance;
            } else {
                hue = 4.0F + greenDistance - redDistance;
            }

            hue /= 6.0F;
            // The red branch can go negative: r=255, g=0, b=128 gives -0.502/6 ≈ -0.084, wrapped
            // to ≈ 0.916 so hue stays in [0, 1).
            if (hue < 0.0F) {
                ++hue;
            }
        }

        max = Math.max(blue, Math.max(red, green));
        min = Math.min(blue, Math.min(red, green));
        float saturation;
        if (max == min) {
            saturation = 0.0F;
        } else {
            saturation = (float) (max - min) / max;
        }

        float value = Math.max(blue, Math.max(red, green)) / 255.0F;
        // The inner clamp leaves -10 unchanged, so brightness becomes 90 * value / 100; value 1.0
        // yields 0.9, and the outer clamp keeps it within [0, 1].
        int surfaceColor = ColorUtils.hsvToRgb(
                hue, saturation, MathUtils.clamp((MathUtils.clamp(-10.0F, -100.0F, 100.0F) + 100.0F) * value / 100.0F, 0.0F, 1.0F)
        );
        toneSurface = new ColorSpec(Colors.brightOrange, surfaceColor, Colors.paleCyan);
        toneOutline = new ColorSpec(Colors.orange, Colors.brightOrange, Colors.paleCyan);
    }

}
