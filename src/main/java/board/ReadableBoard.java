package board;

import com.rensalix.serializable.tile.Cell;

/** Read-only view of a piece grid. */
public interface ReadableBoard<T> {
    /** The piece on the cell, or null. */
    T get(Cell cell);

    boolean isEmpty(Cell cell);

    boolean isVacant(Cell cell);

    /** The id of the piece on the cell, or -1. */
    int getId(Cell cell);
}
