package app.model;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/** The read model of the board's pieces (a GridBoardModel where the board is a grid). */
public interface BoardModel<TYPE, COORD extends Coordinate, DIM extends DimensionType<COORD>> {
}
