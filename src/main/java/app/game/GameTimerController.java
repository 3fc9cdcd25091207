/*
 * Owns the turn clock for a game and connects it to the rest of the game. The constructor creates
 * the TurnClock, passing itself for two of its callbacks and the side info's current side as the
 * turn source. It then publishes the clock into the shared timers observable that GameController
 * and GameStateStore read. loadTimeProfile restores saved clock state and ends the game at once if
 * either side has already run out of time.
 */
package app.game;

import board.GameState;
import board.GameTimer;
import board.SettingsProvider;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;
import logging.LoggerFactory;
import util.observable.ObservableValue;
import timer.ClockPresenter;
import timer.TimeLeftProvider;
import timer.TimeOutChecker;
import timer.TurnClock;
import variant.GameVariant;

public class GameTimerController<TYPE extends GameVariant, COORD extends Coordinate, DIM extends DimensionType<COORD>,
            MOVE extends PieceMove> implements TimeOutChecker, TimeLeftProvider, GameTimer {

    public final GameState<COORD> boardInfo;
    public final ClockPresenter clockPresenter;
    public final MoveValidator<MOVE> moveChooser;
    public final GameController<TYPE, COORD, DIM, MOVE> controller;
    public final SettingsProvider sideInfo;
    public final TurnClock timer;

    /**
     * Sets up the callbacks connecting the timer module to the rest of the game.
     * Creates the turn clock and publishes it through the shared observable.
     */
    public GameTimerController(final LoggerFactory loggerFactory,
                               final ClockPresenter clockPresenter,
                               final MoveValidator<MOVE> moveChooser,
                               final GameController<TYPE, COORD, DIM, MOVE> controller,
                               final SettingsProvider sideInfo,
                               final ObservableValue<TurnClock> timers,
                               final GameState<COORD> boardInfo) {
        this.boardInfo = boardInfo;
        // The side is passed as a method reference, so the clock asks sideInfo for the side to
        // move each time it needs it rather than fixing it now.
        this.timer = new TurnClock(loggerFactory, this, this, sideInfo::currentSide, boardInfo);
        // This set is what fills the timers observable; GameController and GameStateStore call
        // timers.get() and rely on it having happened.
        timers.set(this.timer);
        this.clockPresenter = clockPresenter;
        this.moveChooser = moveChooser;
        this.controller = controller;
        this.sideInfo = sideInfo;
    }

    @Override
    public boolean isTimeOut() {
        return this.timer.isTimedOut();
    }

    public void loadTimeProfile(TwoPlayerTimeProfile twoPlayerTimeProfile) {
        this.timer.clock.loadState(twoPlayerTimeProfile);
        // The move validator refreshes after the load, and a profile in which either side has
        // already timed out finishes the game immediately.
        moveChooser.refresh();
        if (timer.hasTimedOut(GameSide.FIRST) || timer.hasTimedOut(GameSide.SECOND)) {
            controller.finishGame();
        }
    }

    /** Stops the clock before a new game begins. */
    public void reset(TwoPlayerBoardGameSettings settings, boolean continueGame) {
        // Only the running flag changes here; the times already on the clock are left in place.
        timer.running = false;
    }

    @Override
    public int getTimeLeftForSideSec(GameSide gameSide) {
        // Reads the remaining seconds for the given side straight from the clock's inner clock.
        return timer.clock.getTimeLeftForSideSec(gameSide);
    }
}
