package app.player;

import app.game.GameSessionHolder;
import app.service.GameResultSource;
import app.service.NetworkGameService;
import board.SettingsSource;
import com.rensalix.serializable.side.GameSide;
import logging.Logger;
import logging.LoggerFactory;
import players.Player;

/**
 * The online opponent: its moves arrive with the match updates (GameBoardScreen.onOnlineMatch); on its
 * turn the local side's moves are sent to the match through the service.
 */
public class RemotePlayer implements Player {
    public final Logger logger;
    public final NetworkGameClient client;
    public final NetworkGameService service;
    public final GameSessionHolder sessionHolder;
    public final GameResultSource resultSource;
    public final GameSide side;
    public final String label;
    /** The number of moves in the game last sent to the match. */
    public int sent;

    public RemotePlayer(LoggerFactory loggerFactory, NetworkGameClient client, NetworkGameService service,
                        GameSessionHolder sessionHolder, GameResultSource resultSource, GameSide side, String label) {
        this.logger = loggerFactory.create(RemotePlayer.class);
        this.client = client;
        this.service = service;
        this.sessionHolder = sessionHolder;
        this.resultSource = resultSource;
        this.side = side;
        this.label = label;
    }

    /** Its side is to move: the game, once per position, goes to the match for the other device to play. */
    public void takeTurn(int moveCount, SettingsSource game) {
        if (moveCount > sent) {
            sent = moveCount;
            service.takeTurn(game.saveState());
        }
    }

    @Override
    public void onGameEnded() {
        // The result record is built from the session's player profile, which only a match that
        // brings one sets.
        logger.info("Online game ended: %s", sessionHolder.getSession().hasProfile() ? resultSource.buildResult() : side);
    }
}
