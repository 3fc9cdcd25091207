package app.arcade;

/** The app's preference holder that the game context carries (haptic feedback); nothing reads it yet. */
public class AppPreferences {
}
