package app.settings;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/** Gives the current game settings. */
public interface SettingsProvider {
    TwoPlayerBoardGameSettings current();
}
