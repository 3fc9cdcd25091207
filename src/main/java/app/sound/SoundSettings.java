package app.sound;

import com.badlogic.gdx.Preferences;

/** The mute preference ("mute"); updateMuted re-reads it and answers whether sound is off. */
public class SoundSettings {
    public final Preferences preferences;
    public boolean muted;

    public SoundSettings(Preferences preferences) {
        this.preferences = preferences;
    }

    public boolean updateMuted() {
        muted = preferences.getBoolean("mute", false);
        return muted;
    }
}
