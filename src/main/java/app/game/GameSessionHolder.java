/*
 * Holds the current game session in a mutable field that other game objects read through
 * getSession, which throws NullPointerException while the field is null.
 */
package app.game;

import board.BoardRenderer;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import java.util.Objects;

public class GameSessionHolder implements BoardRenderer {
    public GameSession state;

    @Override
    public TwoPlayerBoardGameSettings getSettings() {
        return getSession().settings;
    }

    public GameSession getSession() {
        return Objects.requireNonNull(state);
    }

    /** The current game's session. */
    public GameSession current() {
        return getSession();
    }
}
