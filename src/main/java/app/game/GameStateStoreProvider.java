/*
 * Injection provider for GameStateStore. It keeps one Provider per constructor dependency and, on
 * every get, resolves them all and builds a new store. No store is cached, so each call yields a
 * separate instance, and whether its parts are shared depends on the providers passed in.
 */
package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import javax.inject.Provider;
import engine.MoveFilter;
import history.MoveRecorder;
import logging.LoggerFactory;
import util.observable.ObservableValue;
import serialization.Serializer;
import timer.TurnClock;
import variant.GameVariant;

public final class GameStateStoreProvider<TYPE extends GameVariant, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements Provider<GameStateStore<TYPE, COORD, DIM, MOVE>> {
    public final Provider<LoggerFactory> loggerProvider;
    public final Provider<GameSessionHolder> sessionHolderProvider;
    public final Provider<MoveFilter<TYPE, COORD, DIM, MOVE>> engineProvider;
    public final Provider<ObservableValue<TurnClock>> timersProvider;
    public final Provider<Serializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> serializerProvider;
    public final Provider<MoveRecorder<MOVE>> moveHistoryProvider;

    /**
     * Each provider is stored unresolved; none is called before get.
     */
    public GameStateStoreProvider(Provider<LoggerFactory> loggerFactory, Provider<GameSessionHolder> sessionHolder, Provider<MoveFilter<TYPE, COORD, DIM, MOVE>> engine, Provider<ObservableValue<TurnClock>> timers, Provider<Serializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> serializer, Provider<MoveRecorder<MOVE>> moveHistory) {
        this.loggerProvider = loggerFactory;
        this.sessionHolderProvider = sessionHolder;
        this.engineProvider = engine;
        this.timersProvider = timers;
        this.serializerProvider = serializer;
        this.moveHistoryProvider = moveHistory;
    }

    @Override
    public GameStateStore<TYPE, COORD, DIM, MOVE> get() {
        // The logger factory is passed through and the store creates its own logger from it;
        // argument order must match the GameStateStore constructor, with the move filter before
        // the clock observable.
        return new GameStateStore<>(loggerProvider.get(), sessionHolderProvider.get(), engineProvider.get(), timersProvider.get(), serializerProvider.get(), moveHistoryProvider.get());
    }
}
