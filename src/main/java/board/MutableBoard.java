/*
 * Stores the grid as two parallel int arrays, indexed row-major by cell. One holds piece ordinals,
 * which the factory turns back into enum values. The other holds a per-piece id that survives
 * moves. set hands out ids from a counter, move carries the id along, and remove clears both
 * arrays. copy duplicates the arrays and the counter, so ids issued later in the copy continue
 * after those already on it.
 */
package board;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.function.IntFunction;

import cells.BoardCells;
import storage.BoardStorage;

/** Array-backed piece grid: piece ordinals in pieces, piece ids in ids, -1 for an empty cell. */
public final class MutableBoard<T extends Enum<T>> implements Board<T> {
    public final IntFunction<T> factory;
    public final BoardStorage pieces;
    public final BoardStorage ids;
    /**
     * The next id to hand out; it starts at 0 and only grows.
     */
    private int nextId;

    public MutableBoard(IntFunction<T> factory, Dimension dimension) {
        this.factory = factory;
        pieces = new BoardStorage(dimension, -1);
        ids = new BoardStorage(dimension, -1);
    }

    private MutableBoard(MutableBoard<T> other) {
        factory = other.factory;
        pieces = new BoardStorage(other.pieces);
        ids = new BoardStorage(other.ids);
        nextId = other.nextId;
    }

    private int index(Cell cell) {
        // On an 8x8 board, row 2 column 3 gives 2 * 8 + 3 = 19.
        return BoardCells.toIndex(cell, pieces.dimension);
    }

    @Override
    public T get(Cell cell) {
        int value = pieces.values[index(cell)];
        return value < 0 ? null : factory.apply(value);
    }

    @Override
    public boolean isEmpty(Cell cell) {
        return pieces.values[index(cell)] < 0;
    }

    @Override
    public boolean isVacant(Cell cell) {
        return isEmpty(cell);
    }

    @Override
    public int getId(Cell cell) {
        return ids.values[index(cell)];
    }

    @Override
    public void set(Cell cell, T piece) {
        if (piece == null) {
            remove(cell);
            return;
        }
        int i = index(cell);
        // Only a piece placed on an empty cell gets a new id; replacing a piece, such as turning a
        // soldier into a king, keeps the old id.
        if (pieces.values[i] < 0) {
            ids.values[i] = nextId++;
        }
        pieces.values[i] = piece.ordinal();
    }

    @Override
    public void move(Cell from, Cell to) {
        int i = index(from);
        int j = index(to);
        // The copy comes before the clear, so the piece and its id land on the target before the
        // source cell is emptied.
        pieces.values[j] = pieces.values[i];
        ids.values[j] = ids.values[i];
        pieces.values[i] = -1;
        ids.values[i] = -1;
    }

    @Override
    public void remove(Cell cell) {
        int i = index(cell);
        pieces.values[i] = -1;
        ids.values[i] = -1;
    }

    @Override
    public MutableBoard<T> copy() {
        return new MutableBoard<>(this);
    }
}
