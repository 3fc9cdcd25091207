package app.game;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

/** Decides whether the local player may give the current game up. */
public class SurrenderPolicy {
    public final GameSessionHolder sessions;

    public SurrenderPolicy(GameSessionHolder sessions) {
        this.sessions = sessions;
    }

    /** Only a game that has begun and is not over yet, and only when a human plays in it. */
    public boolean canSurrender() {
        final GameSession session = sessions.state;
        if (session == null || session.isFinished()) {
            return false;
        }
        final TwoPlayerBoardGameSettings settings = session.settings;
        return settings.isHuman(GameSide.FIRST) || settings.isHuman(GameSide.SECOND);
    }
}
