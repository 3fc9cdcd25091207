package board;

import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;

/** Loads a saved or received clock state into the running game. */
public interface GameTimer {
    void loadTimeProfile(TwoPlayerTimeProfile profile);
}
