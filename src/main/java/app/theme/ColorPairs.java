/*
 * Holds three fixed color pairs as anonymous singletons, which ThemeSpecs returns from
 * getAccentPair by reference.
 */
package app.theme;

import app.color.Colors;

public class ColorPairs {

    /**
     * Used by NEUTRAL and MONOCHROME.
     */
    public static final ColorPair firstPair = new ColorPair() {
        @Override
        public int getFirst() {
            return Colors.brown;
        }

        @Override
        public int getSecond() {
            return Colors.sand;
        }
    };

    /**
     * Used by TONAL and DEFAULT.
     */
    public static final ColorPair secondPair = new ColorPair() {
        @Override
        public int getFirst() {
            return Colors.steelBlue;
        }

        @Override
        public int getSecond() {
            return Colors.paleCyan;
        }
    };

    /**
     * Used by VIBRANT and EXPRESSIVE.
     */
    public static final ColorPair thirdPair = new ColorPair() {
        @Override
        public int getFirst() {
            return Colors.darkSlateBlue;
        }

        @Override
        public int getSecond() {
            return Colors.slateBlue;
        }
    };
}
