package prefs;

import com.rensalix.serializable.side.GameSide;

/** The game-specific configuration: the display names of the two sides. */
public interface SideNames {
    String getSideName(GameSide side);
}
