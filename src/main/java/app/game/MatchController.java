package app.game;

import app.match.GameStateHolder;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;
import variant.GameVariant;

/** Controls the running match: surrender, and the clocks taken over from an online state. */
public class MatchController<TYPE extends GameVariant, COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> {
    public final SurrenderPolicy surrenderPolicy;
    public final GameStateHolder stateHolder;
    public final GameTimerController<TYPE, COORD, DIM, MOVE> timeControl;

    public MatchController(GameController<TYPE, COORD, DIM, MOVE> controller,
                           GameTimerController<TYPE, COORD, DIM, MOVE> timeControl,
                           GameSessionHolder sessions, MatchInfo matchInfo) {
        this.surrenderPolicy = new SurrenderPolicy(sessions);
        this.stateHolder = new GameStateHolder(controller, matchInfo::playerSide);
        this.timeControl = timeControl;
    }

    /** Loads the clocks; a side already out of time ends the game. */
    public void setTimeProfile(TwoPlayerTimeProfile profile) {
        timeControl.loadTimeProfile(profile);
    }
}
