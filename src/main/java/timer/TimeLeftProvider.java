package timer;

import com.rensalix.serializable.side.GameSide;

/** Remaining seconds per side. */
public interface TimeLeftProvider {
    int getTimeLeftForSideSec(GameSide gameSide);
}
