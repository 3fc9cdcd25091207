/*
 * Answers turn and player questions for the board by combining the move filter's current side with
 * the session's settings and fields. Every method except currentSide reads the held session, so
 * those methods throw while no session is set.
 */
package app.game;

import board.SettingsProvider;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import engine.MoveFilter;
import variant.GameVariant;

public class GameInfoAdapter<TYPE extends GameVariant, COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> implements SettingsProvider {
    public final GameSessionHolder sessionHolder;
    public final MoveFilter<TYPE, COORD, DIM, MOVE> engine;

    public GameInfoAdapter(final GameSessionHolder sessionHolder,
                           final MoveFilter<TYPE, COORD, DIM, MOVE> engine) {
        this.sessionHolder = sessionHolder;
        this.engine = engine;
    }

    @Override
    public GameSide currentSide() {
        return engine.currentSide();
    }

    @Override
    public String getPlayerName() {
        return sessionHolder.getSession().playerName;
    }

    @Override
    public boolean isHumanTurn() {
        // Whose turn it is comes from the engine, and the settings then say whether that side is
        // played by a human.
        return sessionHolder.getSession().settings.isHuman(currentSide());
    }

    @Override
    public String getGameId() {
        return sessionHolder.getSession().id;
    }
}
