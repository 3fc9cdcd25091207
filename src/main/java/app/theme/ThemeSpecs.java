/*
 * Six theme singletons, each returning shared static color objects from ColorSchemes,
 * ColorPalette, ColorPairs and ColorValues rather than new ones. In every theme getPrimaryColor
 * and getSecondaryColor return the same ColorSpec. Getters touch ColorPalette only when called, so
 * its static block, including the toneSurface computation, runs on the first such call rather than
 * when ThemeSpecs loads.
 */
package app.theme;

public final class ThemeSpecs {
    /**
     * Shares scheme, accent pair and single color with DEFAULT; differs in primary and secondary
     * (tonePrimary instead of toneBorder) and in tertiary (toneSecondary instead of tonePrimary).
     */
    public static final ThemeSpec TONAL = new ThemeSpec() {
        @Override
        public ColorScheme getColorScheme() {
            return ColorSchemes.primaryScheme;
        }

        @Override
        public ColorSpec getPrimaryColor() {
            return ColorPalette.tonePrimary;
        }

        @Override
        public ColorSpec getSecondaryColor() {
            return ColorPalette.tonePrimary;
        }

        @Override
        public ColorPair getAccentPair() {
            return ColorPairs.secondPair;
        }

        @Override
        public ColorValue getSingleColor() {
            return ColorValues.firstValue;
        }

        @Override
        public ColorSpec getTertiaryColor() {
            // toneSecondary holds the same colors as toneTertiary, so this tertiary matches
            // EXPRESSIVE's primary in value but not in identity.
            return ColorPalette.toneSecondary;
        }
    };
   /**
    * Matches EXPRESSIVE in scheme, accent pair and tertiary; differs in primary and secondary
    * (toneBorder) and in single color (secondValue, used by no other theme).
    */
   public static final ThemeSpec VIBRANT = new ThemeSpec() {
      @Override
      public ColorScheme getColorScheme() {
         return ColorSchemes.secondaryScheme;
      }

      @Override
      public ColorSpec getPrimaryColor() {
         return ColorPalette.toneBorder;
      }

      @Override
      public ColorSpec getSecondaryColor() {
         return ColorPalette.toneBorder;
      }

      @Override
      public ColorPair getAccentPair() {
         return ColorPairs.thirdPair;
      }

      @Override
      public ColorValue getSingleColor() {
         return ColorValues.secondValue;
      }

      @Override
      public ColorSpec getTertiaryColor() {
         // Returns the HSV-derived toneSurface, shared with EXPRESSIVE.
         return ColorPalette.toneSurface;
      }
   };
   /**
    * Its single color is firstValue, as in TONAL and DEFAULT, while its scheme and accent pair
    * match VIBRANT.
    */
   public static final ThemeSpec EXPRESSIVE = new ThemeSpec() {
      @Override
      public ColorScheme getColorScheme() {
         return ColorSchemes.secondaryScheme;
      }

      @Override
      public ColorSpec getPrimaryColor() {
         return ColorPalette.toneTertiary;
      }

      @Override
      public ColorSpec getSecondaryColor() {
         return ColorPalette.toneTertiary;
      }

      @Override
      public ColorPair getAccentPair() {
         return ColorPairs.thirdPair;
      }

      @Override
      public ColorValue getSingleColor() {
         return ColorValues.firstValue;
      }

      @Override
      public ColorSpec getTertiaryColor() {
         return ColorPalette.toneSurface;
      }
   };
   /**
    * Identical to MONOCHROME except that primary and secondary use toneAccent instead of
    * toneOutline.
    */
   public static final ThemeSpec NEUTRAL = new ThemeSpec() {
      @Override
      public ColorScheme getColorScheme() {
         return ColorSchemes.tertiaryScheme;
      }

      @Override
      public ColorSpec getPrimaryColor() {
         return ColorPalette.toneAccent;
      }

      @Override
      public ColorSpec getSecondaryColor() {
         return ColorPalette.toneAccent;
      }

      @Override
      public ColorPair getAccentPair() {
         return ColorPairs.firstPair;
      }

      @Override
      public ColorValue getSingleColor() {
         return ColorValues.thirdValue;
      }

      @Override
      public ColorSpec getTertiaryColor() {
         // toneNeutral is also MONOCHROME's tertiary.
         return ColorPalette.toneNeutral;
      }
   };
   public static final ThemeSpec MONOCHROME = new ThemeSpec() {
      @Override
      public ColorScheme getColorScheme() {
         return ColorSchemes.tertiaryScheme;
      }

      @Override
      public ColorSpec getPrimaryColor() {
         return ColorPalette.toneOutline;
      }

      @Override
      public ColorSpec getSecondaryColor() {
         return ColorPalette.toneOutline;
      }

      @Override
      public ColorPair getAccentPair() {
         return ColorPairs.firstPair;
      }

      @Override
      public ColorValue getSingleColor() {
         return ColorValues.thirdValue;
      }

      @Override
      public ColorSpec getTertiaryColor() {
         return ColorPalette.toneNeutral;
      }
   };
   /**
    * Its primary and secondary match VIBRANT's toneBorder, while scheme, accent pair and single
    * color match TONAL.
    */
   public static final ThemeSpec DEFAULT = new ThemeSpec() {
      @Override
      public ColorScheme getColorScheme() {
         return ColorSchemes.primaryScheme;
      }

      @Override
      public ColorSpec getPrimaryColor() {
         return ColorPalette.toneBorder;
      }

      @Override
      public ColorSpec getSecondaryColor() {
         return ColorPalette.toneBorder;
      }

      @Override
      public ColorPair getAccentPair() {
         return ColorPairs.secondPair;
      }

      @Override
      public ColorValue getSingleColor() {
         return ColorValues.firstValue;
      }

      @Override
      public ColorSpec getTertiaryColor() {
         // tonePrimary, which TONAL uses as primary, serves here as tertiary.
         return ColorPalette.tonePrimary;
      }
   };
}
