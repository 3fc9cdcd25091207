package engine;

import com.rensalix.serializable.side.GameSide;
import java.util.List;
import result.GameResult;

/** What the app.game layer reads from the game engine. */
public interface MoveFilter<TYPE, COORD, DIM, MOVE> {
    GameResult checkOutcome();

    /** The moves played so far, in order. */
    List<MOVE> getMoveState();

    int getTurnCount();

    GameSide currentSide();
}
