/*
 * Builds a one-line text description of the current game from the session's settings and the board
 * name. The wording depends on the injected game mode and, in two-player mode, on the settings
 * type. The board name in parentheses is appended in every case.
 */
package app.game;

import board.GameState;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.tile.Coordinate;
import app.action.GameMode;
import prefs.SideNames;

public class GameDescriber<COORD extends Coordinate> implements app.component.Describable {
    public final SideNames configStore;
    public final AIDifficultyRenderingConfigurator difficultyRenderer;
    public final GameSessionHolder sessionHolder;

    public final GameState<COORD> boardInfo;

    public final GameMode playerMode;

    public GameDescriber(final SideNames configStore,
                         final GameSessionHolder sessionHolder,
                         final GameState<COORD> boardInfo,
                         final GameMode playerMode,
                         final AIDifficultyRenderingConfigurator difficultyRenderer) {
        this.configStore = configStore;
        this.sessionHolder = sessionHolder;
        this.boardInfo = boardInfo;
        this.playerMode = playerMode;
        this.difficultyRenderer = difficultyRenderer;
    }

    @Override
    public String describe() {
        // getSession throws when no session is held, so describe needs an active game.
        final GameSession state = sessionHolder.getSession();

        final StringBuilder description = new StringBuilder();

        // One-player mode uses the difficulty's star description and never consults the renderer.
        if (playerMode == GameMode.ONE_PLAYER) {
            description.append(state.settings.getDifficulty().getStarDescription());
        } else if (playerMode == GameMode.TWO_PLAYER) {
            if (state.settings.getType() == GameSettingsType.ONE_PLAYER) {
                final AIDifficulty difficulty = state.settings.getDifficulty();
                // The default renderer is bypassed in favour of the star description; any other
                // renderer supplies its own text for the difficulty.
                description.append(difficultyRenderer instanceof DefaultAIDifficultyRenderingConfigurator
                        ? difficulty.getStarDescription() : difficultyRenderer.getDescription(difficulty));
            } else if (state.settings.getType() == GameSettingsType.TWO_PLAYER) {
                description.append("2 Players");
            }
        }
        // Appended even when no branch above matched, so an unhandled mode or settings type gives
        // only a leading space and the board name in parentheses.
        description.append(" (").append(boardInfo.getBoardName()).append(")");

        return description.toString();
    }
}
