/*
 * Creates GameOutcomeProvider instances for dependency injection. It keeps one Provider per
 * constructor argument and, on each get call, asks every provider for a value and passes the
 * twelve results positionally to the GameOutcomeProvider constructor. Nothing is cached here, so
 * each get builds a new GameOutcomeProvider, which in turn derives a new MatchInfo and
 * MatchController. Whether the arguments themselves are shared between calls depends on the
 * providers handed in.
 */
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

public final class GameOutcomeProviderFactory<TYPE extends GameVariant, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements Provider {
    /**
     * loggerProvider supplies a LoggerFactory, not a Logger; GameOutcomeProvider creates its own
     * logger from it.
     */
    public final Provider<LoggerFactory> loggerProvider;
    public final Provider<GameStateStore<TYPE, COORD, DIM, MOVE>> stateStoreProvider;
    public final Provider<GameController<TYPE, COORD, DIM, MOVE>> controllerProvider;
    public final Provider<GameSessionHolder> sessionHolderProvider;
    public final Provider<GameTimerController<TYPE, COORD, DIM, MOVE>> timeControlProvider;
    public final Provider<EventBus<GameEvent>> eventBusProvider;
    public final Provider<MoveValidator<MOVE>> moveValidatorProvider;
    public final Provider<MenuItem<TYPE, COORD, DIM, MOVE>> viewProvider;
    public final Provider<GameRound<TYPE, COORD, DIM, MOVE>> roundProvider;
    public final Provider<MoveSink<MOVE>> moveSinkProvider;
    public final Provider<SettingsProvider> settingsProviderProvider;
    public final Provider<MoveRecorder<MOVE>> moveRecorderProvider;

    /**
     * The constructor only stores the providers and calls none of them, so no dependency is
     * resolved until get is first called.
     */
    public GameOutcomeProviderFactory(Provider<LoggerFactory> loggerProvider,
                                      Provider<GameStateStore<TYPE, COORD, DIM, MOVE>> stateStoreProvider,
                                      Provider<GameController<TYPE, COORD, DIM, MOVE>> controllerProvider,
                                      Provider<GameSessionHolder> sessionHolderProvider,
                                      Provider<GameTimerController<TYPE, COORD, DIM, MOVE>> timeControlProvider,
                                      Provider<EventBus<GameEvent>> eventBusProvider,
                                      Provider<MoveValidator<MOVE>> moveValidatorProvider,
                                      Provider<MenuItem<TYPE, COORD, DIM, MOVE>> viewProvider,
                                      Provider<GameRound<TYPE, COORD, DIM, MOVE>> roundProvider,
                                      Provider<MoveSink<MOVE>> moveSinkProvider,
                                      Provider<SettingsProvider> settingsProviderProvider,
                                      Provider<MoveRecorder<MOVE>> moveRecorderProvider) {
        this.loggerProvider = loggerProvider;
        this.stateStoreProvider = stateStoreProvider;
        this.controllerProvider = controllerProvider;
        this.sessionHolderProvider = sessionHolderProvider;
        this.timeControlProvider = timeControlProvider;
        this.eventBusProvider = eventBusProvider;
        this.moveValidatorProvider = moveValidatorProvider;
        this.viewProvider = viewProvider;
        this.roundProvider = roundProvider;
        this.moveSinkProvider = moveSinkProvider;
        this.settingsProviderProvider = settingsProviderProvider;
        this.moveRecorderProvider = moveRecorderProvider;
    }

    @Override
    public Object get() {
        // Each provider is called once per get, in the order of the constructor's parameters. The
        // round provider's value goes ninth, between the view and the move sink, matching the
        // position of the round parameter in GameOutcomeProvider's constructor.
        return new GameOutcomeProvider<>(loggerProvider.get(),
                stateStoreProvider.get(),
                controllerProvider.get(),
                sessionHolderProvider.get(),
                timeControlProvider.get(),
                eventBusProvider.get(),
                moveValidatorProvider.get(),
                viewProvider.get(),
                roundProvider.get(),
                moveSinkProvider.get(),
                settingsProviderProvider.get(),
                moveRecorderProvider.get());
    }

}
