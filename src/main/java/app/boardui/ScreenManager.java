package app.boardui;

import com.badlogic.gdx.graphics.Color;

/**
 * Splash screen settings: whether it shows, its image over a background colour, and how many
 * seconds it stays.
 */
public class ScreenManager {
    public final boolean enabled;
    public final String imagePath;
    public final Color backgroundColor;
    public final float duration;

    public ScreenManager(boolean enabled, String imagePath, Color backgroundColor, float duration) {
        this.enabled = enabled;
        this.imagePath = imagePath;
        this.backgroundColor = backgroundColor;
        this.duration = duration;
    }
}
