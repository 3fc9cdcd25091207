package app.results;

import app.online.OnlineMatch;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/** An online update that starts (joins) a new game with these settings. */
public final class JoinResult {
    public final TwoPlayerBoardGameSettings settings;
    public final String matchId;
    public final OnlineMatch match;

    public JoinResult(TwoPlayerBoardGameSettings settings, String matchId, OnlineMatch match) {
        this.settings = settings;
        this.matchId = matchId;
        this.match = match;
    }
}
