/*
 * Scales a bitmap font by setting the scale on its font data.
 */
package app.graphics;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Font helpers.
 */
public final class Fonts {
    private Fonts() {
    }

    public static void applyScale(BitmapFont font, float scale) {
        font.getData().setScale(scale);
    }
}
