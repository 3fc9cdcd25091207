package app.game;

import app.online.OnlineMatch;
import com.rensalix.serializable.side.GameSide;
import java.util.List;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;
import logging.Logger;
import logging.LoggerFactory;
import random.Chance;
import variant.GameVariant;

/** Starts a game from settings, or restores one from a saved or received state. */
public class GameRound<TYPE extends GameVariant, COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> {
    public final Logger logger;
    public final GameStateStore<TYPE, COORD, DIM, MOVE> stateParser;
    public final GameTimerController<TYPE, COORD, DIM, MOVE> timeControl;
    public final GameSessionHolder sessions;
    public final MoveQueue<MOVE> moves;
    /** The players of the current game (each side's player is told when it ends). */
    public GameSession.EndListener firstEndListener;
    public GameSession.EndListener secondEndListener;
    /** Makes each new game's players from its settings; without it the listeners given stay. */
    public final PlayerFactory<MOVE> players;

    public GameRound(LoggerFactory loggerFactory, GameStateStore<TYPE, COORD, DIM, MOVE> stateParser,
                     GameTimerController<TYPE, COORD, DIM, MOVE> timeControl, GameSessionHolder sessions,
                     MoveQueue<MOVE> moves, GameSession.EndListener firstEndListener,
                     GameSession.EndListener secondEndListener) {
        this(loggerFactory, stateParser, timeControl, sessions, moves, (PlayerFactory<MOVE>) null);
        this.firstEndListener = firstEndListener;
        this.secondEndListener = secondEndListener;
    }

    public GameRound(LoggerFactory loggerFactory, GameStateStore<TYPE, COORD, DIM, MOVE> stateParser,
                     GameTimerController<TYPE, COORD, DIM, MOVE> timeControl, GameSessionHolder sessions,
                     MoveQueue<MOVE> moves, PlayerFactory<MOVE> players) {
        this.logger = loggerFactory.create(GameRound.class);
        this.stateParser = stateParser;
        this.timeControl = timeControl;
        this.sessions = sessions;
        this.moves = moves;
        this.players = players;
    }

    /** A new game: the start position, a new session (id from the match, else a new one) and the clock. */
    public void begin(TwoPlayerBoardGameSettings settings, TwoPlayerTimeProfile profile, OnlineMatch match,
                      String matchId) {
        moves.reset();
        startSession(settings, matchId != null ? matchId : Chance.randomId(), match);
        startClock(profile);
    }

    /** Replays the state's played moves; false, leaving a new game, when one of them is not legal. */
    public boolean load(TwoPlayerBoardGameState<COORD, DIM, MOVE> state, OnlineMatch match) {
        moves.reset();
        for (int i = 0; i < state.getMoveCount(); i++) {
            if (!moves.apply(state.getMoves().get(i))) {
                logger.info("Saved move %d is not legal: %s", i, state.getMoves().get(i));
                moves.reset();
                return false;
            }
        }
        startSession(state.settings, state.id, match);
        startClock(TwoPlayerImmutableTimeProfile.createMin(state.getTimeProfile(), state.getTimeProfile()));
        return true;
    }

    private void startClock(TwoPlayerTimeProfile profile) {
        timeControl.timer.running = true;
        timeControl.loadTimeProfile(profile);
    }

    private void startSession(TwoPlayerBoardGameSettings settings, String id, OnlineMatch match) {
        if (players != null) {
            firstEndListener = players.createPlayer(settings, GameSide.FIRST.name(), GameSide.FIRST);
            secondEndListener = players.createPlayer(settings, GameSide.SECOND.name(), GameSide.SECOND);
        }
        GameSession session = new GameSession(settings, id, timeControl.controller, firstEndListener, secondEndListener);
        session.onlineMatch = match;
        // The "/currentchallenge" game is the daily challenge; its wins also go to that board.
        session.dailyChallenge = "currentchallenge".equals(settings.customSettings);
        sessions.state = session;
        // The input of a game that ended takes moves again.
        timeControl.moveChooser.finished = false;
    }

    /**
     * Plays the network side's new moves of the current match. False, with none of them kept, when
     * the match is another one, a move falls on the local side's turn or is not legal.
     */
    public boolean applyMoves(GameSide localSide, String matchId, List<MOVE> newMoves) {
        final GameSession session = sessions.getSession();
        if (session.onlineMatch == null || !matchId.equals(session.onlineMatch.matchId)) {
            return false;
        }
        int applied = 0;
        for (MOVE move : newMoves) {
            if (timeControl.controller.engine.currentSide() == localSide || !moves.apply(move)) {
                logger.info("Network move %s is not legal", move);
                for (; applied > 0; applied--) {
                    moves.undoMove();
                }
                return false;
            }
            applied++;
        }
        if (timeControl.controller.isEnded()) {
            timeControl.controller.finishGame();
        }
        return true;
    }
}
