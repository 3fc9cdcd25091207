/*
 * Screen base whose subclasses take a TwoPlayerBoardGameSettings through applySettings.
 */
package app.boardui;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

public abstract class SettingsPage extends Screen {
    public abstract void applySettings(TwoPlayerBoardGameSettings settings);
}
