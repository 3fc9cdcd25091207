/*
 * Holds three scheme singletons that ThemeSpecs selects by reference.
 */
package app.theme;

import app.color.Colors;

public final class ColorSchemes {

    /**
     * Same colors as secondaryScheme yet a distinct object, so code comparing schemes by identity
     * sees TONAL and DEFAULT as differing from VIBRANT.
     */
    public static final ColorScheme primaryScheme = new ColorScheme() {
        @Override
        public int getPrimaryColor() {
            return Colors.slateBlue;
        }

        @Override
        public int getSecondaryColor() {
            return Colors.paleCyan;
        }

        @Override
        public int getTertiaryColor() {
            return Colors.red;
        }
    };
    /**
     * Used by VIBRANT and EXPRESSIVE.
     */
    public static final ColorScheme secondaryScheme = new ColorScheme() {
        @Override
        public int getPrimaryColor() {
            return Colors.slateBlue;
        }

        @Override
        public int getSecondaryColor() {
            return Colors.paleCyan;
        }

        @Override
        public int getTertiaryColor() {
            return Colors.red;
        }
    };
    /**
     * Differs from the other two only in its secondary color, sand; used by NEUTRAL and
     * MONOCHROME.
     */
    public static final ColorScheme tertiaryScheme = new ColorScheme() {
        @Override
        public int getPrimaryColor() {
            return Colors.slateBlue;
        }

        @Override
        public int getSecondaryColor() {
            return Colors.sand;
        }

        @Override
        public int getTertiaryColor() {
            return Colors.red;
        }
    };
}
