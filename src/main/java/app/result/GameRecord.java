package app.result;

import app.player.GameResult;
import app.player.PlayerInfo;
import app.player.PlayerProfile;
import java.util.List;

/** A finished match: its profile with the final state, each side's result, and who plays next (none once over). */
public class GameRecord {
    public final PlayerProfile profile;
    public final List<GameResult> outcomes;
    public final PlayerInfo nextPlayer;

    public GameRecord(PlayerProfile profile, List<GameResult> outcomes, PlayerInfo nextPlayer) {
        this.profile = profile;
        this.outcomes = outcomes;
        this.nextPlayer = nextPlayer;
    }
}
