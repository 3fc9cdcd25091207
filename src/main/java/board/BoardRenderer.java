package board;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * Source of the current game's settings.
 */
public interface BoardRenderer {

  TwoPlayerBoardGameSettings getSettings();
}
