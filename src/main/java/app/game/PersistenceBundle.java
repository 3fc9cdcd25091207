/*
 * Groups what saving and describing a game need: the state store, the serializer and a describer.
 * The constructor stores its arguments unchanged in final fields.
 */
package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import app.component.Describable;
import serialization.Serializer;
import variant.GameVariant;

public class PersistenceBundle<TYPE extends GameVariant, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
    public final GameStateStore<TYPE, COORD, DIM, MOVE> store;
    public final Serializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>> serializer;
    public final Describable describer;

    public PersistenceBundle(GameStateStore<TYPE, COORD, DIM, MOVE> store, Serializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>> serializer, Describable describer) {
        // Assignment order here does not matter; only the parameter order of store, serializer,
        // describer matters to callers.
        this.describer = describer;
        this.store = store;
        this.serializer = serializer;
    }
}
