/*
 * Bundles the objects one game needs into a single holder whose public final fields are set once
 * in the constructor and never reassigned. The constructor stores each argument as given, with no
 * checks, so a null argument stays null in its field.
 */
package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import engine.MoveFilter;
import util.observable.ObservableValue;
import timer.TurnClock;
import variant.GameVariant;

public class GameAssembly<TYPE extends GameVariant, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
    public final GameSessionHolder sessionHolder;
    public final MoveFilter<TYPE, COORD, DIM, MOVE> engine;
    public final GameInfoAdapter<TYPE, COORD, DIM, MOVE> info;
    /**
     * An observable rather than the clock itself, because the clock is published into it after
     * construction when GameTimerController calls set.
     */
    public final ObservableValue<TurnClock> timers;
    public final MoveQueue<MOVE> moveQueue;
    public final MenuItem<TYPE, COORD, DIM, MOVE> uiCallbacks;
    public final MoveSource<MOVE> moveSource;
    /**
     * Parameter order differs from field order: the move filter comes fourth here, after the clock
     * observable.
     */
    public GameAssembly(final GameSessionHolder sessionHolder,
                        final GameInfoAdapter<TYPE, COORD, DIM, MOVE> info,
                        final ObservableValue<TurnClock> timers,
                        final MoveFilter<TYPE, COORD, DIM, MOVE> engine,
                        final MoveQueue<MOVE> moveQueue,
                        final MenuItem<TYPE, COORD, DIM, MOVE> uiCallbacks,
                        final MoveSource<MOVE> moveSource) {
        this.sessionHolder = sessionHolder;
        this.engine = engine;
        this.info = info;
        this.timers = timers;
        this.moveQueue = moveQueue;
        this.uiCallbacks = uiCallbacks;
        this.moveSource = moveSource;
    }
}
