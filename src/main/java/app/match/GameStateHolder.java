package app.match;

import app.game.GameController;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;
import javax.inject.Provider;

/** The live game, the side the local player plays, and the clock profile, for MatchController. */
public class GameStateHolder {
    public final GameController<?, ?, ?, ?> gameState;
    public final Provider<GameSide> sideProvider;

    public GameStateHolder(GameController<?, ?, ?, ?> gameState, Provider<GameSide> sideProvider) {
        this.gameState = gameState;
        this.sideProvider = sideProvider;
    }

    /** Both clocks as they stand now. */
    public TwoPlayerTimeProfile timeProfile() {
        return gameState.timers.get().getTimeProfile();
    }
}
