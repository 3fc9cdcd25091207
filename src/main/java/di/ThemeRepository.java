/*
 * Holds the theme data passed to its constructor in a public field.
 */
package di;

import graphics.ThemeData;

/** Holds the theme data. */
public class ThemeRepository {
    public final ThemeData themeData;

    public ThemeRepository(ThemeData themeData) {
        this.themeData = themeData;
    }
}
