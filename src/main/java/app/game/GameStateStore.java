/*
 * Converts between the live game and a serialized TwoPlayerBoardGameState. buildState assembles
 * the state from the session's settings and id, the clock's time profile, the move filter's turn
 * count and a snapshot of the move history. saveState serializes that state for persistence, and
 * restoreState or parse turn saved bytes back into one. Failures are logged rather than thrown:
 * unreadable data yields null and a failed save yields an empty byte array.
 */
package app.game;

import board.SettingsSource;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import engine.MoveFilter;
import java.util.List;
import history.MoveRecorder;
import logging.Logger;
import logging.LoggerFactory;
import util.observable.ObservableValue;
import serialization.Serializer;
import timer.TurnClock;
import variant.GameVariant;

public class GameStateStore<TYPE extends GameVariant, COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove>  implements SettingsSource {
    public final Logger logger;
    public final GameSessionHolder sessionHolder;
    public final Serializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>> serializer;
    public final MoveRecorder<MOVE> moveHistory;
    public final MoveFilter<TYPE, COORD, DIM, MOVE> engine;
    public final ObservableValue<TurnClock> timers;

    public GameStateStore(final LoggerFactory loggerFactory,
                          final GameSessionHolder sessionHolder,
                          final MoveFilter<TYPE, COORD, DIM, MOVE> engine,
                          final ObservableValue<TurnClock> timers,
                          final Serializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>> serializer,
                          final MoveRecorder<MOVE> moveHistory) {
        this.logger = loggerFactory.create(GameStateStore.class);
        this.sessionHolder = sessionHolder;
        this.engine = engine;
        this.timers = timers;
        this.serializer = serializer;
        this.moveHistory = moveHistory;
    }

    /**
     * Every exception, checked or unchecked, is caught, so callers must test for null instead of
     * catching.
     */
    public TwoPlayerBoardGameState<COORD, DIM, MOVE> restoreState(final byte[] serializedState) {
        try {
            return serializer.deserialize(serializedState);
        } catch (final Exception e) {
            logger.error("Failed to deserialize saved game: %s", e.getMessage());
            return null;
        }
    }

    /**
     * Needs an active session and a clock already published in timers. The history snapshot is
     * taken with the engine's current move state and supplies both the move list and the move
     * count that the state stores.
     */
    public TwoPlayerBoardGameState<COORD, DIM, MOVE> buildState() {
        final GameSession state = sessionHolder.getSession();
        final MoveRecorder.Snapshot<MOVE> moveHistorySnapshot = moveHistory.snapshot(engine.getMoveState());
        return new TwoPlayerBoardGameState<>(state.settings,
                timers.get().getTimeProfile(),
                engine.getTurnCount(),
                moveHistorySnapshot.moves,
                state.id,
                moveHistorySnapshot.moveCount);
    }

    @Override
    public byte[] saveState() {
        try {
            logger.info("Getting persistence state");
            byte[] serialized = serializer.serialize(buildState());
            logger.info("Got persistence state: " + serialized.length + " bytes");
            return serialized;
        } catch (final RuntimeException e) {
            logger.error("Exception when getting persistence state %s", e.getMessage());
        }
        // Reached only after a failure; an empty array, not null, signals that nothing was saved.
        return new byte[0];
    }

    /** A received state, as restoreState: null when it cannot be read. */
    public TwoPlayerBoardGameState<COORD, DIM, MOVE> parse(final byte[] data) {
        return restoreState(data);
    }

    /** The played moves of a state: the first moveCount of its move list (buildState stores it so). */
    public List<MOVE> decode(final List<MOVE> moves, final int moveCount) {
        // Returns a view backed by the given list, not a copy; with 5 moves and moveCount 3 it
        // gives the first three, and a moveCount above the list size throws
        // IndexOutOfBoundsException.
        return moves.subList(0, moveCount);
    }
}
