package app.game;

import com.rensalix.serializable.side.GameSide;
import engine.MoveFilter;

/** Which online match is running and which side the local player has in it. */
public class MatchInfo {
    public final GameSessionHolder sessions;
    public final MoveFilter<?, ?, ?, ?> engine;

    public MatchInfo(GameSessionHolder sessions, MoveFilter<?, ?, ?, ?> engine) {
        this.sessions = sessions;
        this.engine = engine;
    }

    /** The id of the current game's online match; null without a game or a match. */
    public String currentMatchId() {
        final GameSession session = sessions.state;
        return session == null || session.onlineMatch == null ? null : session.onlineMatch.matchId;
    }

    /** The side to move when a human plays it, else the other side (the AI or network side is to move). */
    public GameSide playerSide() {
        final GameSide side = engine.currentSide();
        return sessions.getSession().settings.isHuman(side) ? side : side.opponent();
    }
}
