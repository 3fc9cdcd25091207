/*
 * Three colors grouped as primary, secondary and tertiary.
 */
package app.theme;

public interface ColorScheme {
   int getPrimaryColor();

   int getSecondaryColor();

   int getTertiaryColor();
}
