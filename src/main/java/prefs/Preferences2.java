package prefs;

import com.rensalix.serializable.side.GameSide;

/** The game's own configuration: display names of the sides. */
public interface Preferences2 {
    String getSideName(GameSide side);
}
