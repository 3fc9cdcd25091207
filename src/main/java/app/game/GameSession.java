package app.game;

import app.online.OnlineMatch;
import app.player.PlayerProfile;
import board.GameEndable;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/** The state of the current game: its settings and id, the online match, and who to tell at its end. */
public class GameSession {
    public final TwoPlayerBoardGameSettings settings;
    public final String id;
    public final GameEndable game;
    public final EndListener firstEndListener;
    public final EndListener secondEndListener;
    public boolean dailyChallenge;
    public OnlineMatch onlineMatch;
    public String playerName;
    public boolean undoUsed;
    /** The side that gave the game up, if one did. */
    public GameSide surrendered;
    /** The online match record, when the game has one. */
    public PlayerProfile profile;

    public GameSession(TwoPlayerBoardGameSettings settings, String id, GameEndable game,
                       EndListener firstEndListener, EndListener secondEndListener) {
        this.settings = settings;
        this.id = id;
        this.game = game;
        this.firstEndListener = firstEndListener;
        this.secondEndListener = secondEndListener;
    }

    public boolean hasProfile() {
        return profile != null;
    }

    public boolean isFinished() {
        return game.isEnded();
    }

    /** Set once the player's cloud score for this game has been loaded. */
    public boolean cloudScoreLoaded;

    public void onCloudScoreLoaded() {
        cloudScoreLoaded = true;
    }

    /** Told when the game has ended. */
    public interface EndListener {
        void onGameEnded();

        /** Drops what this side was about to play (an undo took the position back); a human has nothing to drop. */
        default void reset() {
        }
    }
}
