package board;

import com.rensalix.serializable.tile.Cell;

/** A mutable piece grid. */
public interface Board<T> extends ReadableBoard<T> {
    /** Puts a piece on the cell; a piece already there keeps its id, a new one gets a new id. */
    void set(Cell cell, T piece);

    void move(Cell from, Cell to);

    void remove(Cell cell);

    Board<T> copy();
}
