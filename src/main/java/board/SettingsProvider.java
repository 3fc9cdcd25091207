package board;

import com.rensalix.serializable.side.GameSide;

/** Turn and player facts of the running game. */
public interface SettingsProvider {
    GameSide currentSide();

    String getPlayerName();

    boolean isHumanTurn();

    String getGameId();
}
