package pieces;

import com.rensalix.serializable.tile.Coordinate;

/** The board's selection; select(null) clears it. */
public interface PieceSetController {
    void select(Coordinate cell);
}
