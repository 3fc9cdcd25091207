package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import events.EventBus;
import events.GameEvent;
import logging.LoggerFactory;
import app.player.MoveSink;
import javax.inject.Provider;
import history.MoveRecorder;
import app.service.SettingsProvider;
import variant.GameVariant;

/**
 * Every get() builds a new GameOutcomeProvider and caches nothing here. Memoizing needs a wrapper
 * such as ScopedProvider.
 */
public final class GameOutcomeProviderFactory<TYPE extends GameVariant, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements Provider {
    public final Provider<LoggerFactory> loggerProvider;
    public final Provider<GameStateStore<TYPE, COORD, DIM, MOVE>> snapshotSourceProvider;
    public final Provider<GameController<TYPE, COORD, DIM, MOVE>> stateSourceProvider;
    public final Provider<GameSessionHolder> sessionProvider;
    public final Provider<GameTimerController<TYPE, COORD, DIM, MOVE>> moveGeneratorProvider;
    public final Provider<EventBus<GameEvent>> optionsProviderProvider;
    public final Provider<MoveValidator<MOVE>> moveValidatorProvider;
    public final Provider<MenuItem<TYPE, COORD, DIM, MOVE>> moveEvaluatorProvider;
    public final Provider<GameRound<TYPE, COORD, DIM, MOVE>> roundProvider;
    public final Provider<MoveSink<MOVE>> moveSinkProvider;
    public final Provider<SettingsProvider> settingsProviderProvider;
    public final Provider<MoveRecorder<MOVE>> moveRecorderProvider;

    public GameOutcomeProviderFactory(Provider<LoggerFactory> loggerProvider,
                                      Provider<GameStateStore<TYPE, COORD, DIM, MOVE>> snapshotSourceProvider,
                                      Provider<GameController<TYPE, COORD, DIM, MOVE>> stateSourceProvider,
                                      Provider<GameSessionHolder> sessionProvider,
                                      Provider<GameTimerController<TYPE, COORD, DIM, MOVE>> moveGeneratorProvider,
                                      Provider<EventBus<GameEvent>> optionsProviderProvider,
                                      Provider<MoveValidator<MOVE>> moveValidatorProvider,
                                      Provider<MenuItem<TYPE, COORD, DIM, MOVE>> moveEvaluatorProvider,
                                      Provider<GameRound<TYPE, COORD, DIM, MOVE>> roundProvider,
                                      Provider<MoveSink<MOVE>> moveSinkProvider,
                                      Provider<SettingsProvider> settingsProviderProvider,
                                      Provider<MoveRecorder<MOVE>> moveRecorderProvider) {
        this.loggerProvider = loggerProvider;
        this.snapshotSourceProvider = snapshotSourceProvider;
        this.stateSourceProvider = stateSourceProvider;
        this.sessionProvider = sessionProvider;
        this.moveGeneratorProvider = moveGeneratorProvider;
        this.optionsProviderProvider = optionsProviderProvider;
        this.moveValidatorProvider = moveValidatorProvider;
        this.moveEvaluatorProvider = moveEvaluatorProvider;
        this.roundProvider = roundProvider;
        this.moveSinkProvider = moveSinkProvider;
        this.settingsProviderProvider = settingsProviderProvider;
        this.moveRecorderProvider = moveRecorderProvider;
    }

    @Override
    public Object get() {
        // The dependency providers are called only now, not at construction. They may therefore be
        // wired later, for example through DelegatingProvider. Every provider is invoked,
        // roundProvider included, so each must resolve. The arguments must keep the constructor's
        // parameter order.
        return new GameOutcomeProvider<>(loggerProvider.get(),
                snapshotSourceProvider.get(),
                stateSourceProvider.get(),
                sessionProvider.get(),
                moveGeneratorProvider.get(),
                optionsProviderProvider.get(),
                moveValidatorProvider.get(),
                moveEvaluatorProvider.get(),
                roundProvider.get(),
                moveSinkProvider.get(),
                settingsProviderProvider.get(),
                moveRecorderProvider.get());
    }

}
