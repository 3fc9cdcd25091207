/*
 * Three fixed single-color values; ThemeSpecs returns firstValue for TONAL, EXPRESSIVE and
 * DEFAULT, secondValue for VIBRANT, and thirdValue for NEUTRAL and MONOCHROME.
 */
package app.theme;

import app.color.Colors;

public class ColorValues {

    public static final ColorValue firstValue = new ColorValue() {
        @Override
        public int getValue() {
            return Colors.paleCyan;
        }
    };

    public static final ColorValue secondValue = new ColorValue() {
        @Override
        public int getValue() {
            return Colors.slateBlue;
        }
    };

    public static final ColorValue thirdValue = new ColorValue() {
        @Override
        public int getValue() {
            return Colors.sand;
        }
    };
}
