/*
 * Bundle of color groups that together describe one visual theme.
 */
package app.theme;

public interface ThemeSpec {
   ColorScheme getColorScheme();

   ColorSpec getPrimaryColor();

   ColorSpec getSecondaryColor();

   ColorPair getAccentPair();

   ColorValue getSingleColor();

   ColorSpec getTertiaryColor();
}
