/*
 * Keeps one int per board cell in a flat array sized by the dimension; the copy constructor clones
 * the array, so both storages change independently while sharing the dimension.
 */
package storage;

import com.rensalix.serializable.tile.Dimension;

import java.util.Arrays;

/** One int per cell, indexed by BoardCells.toIndex. */
public final class BoardStorage {
    public final Dimension dimension;
    public final int[] values;

    public BoardStorage(Dimension dimension, int initial) {
        this.dimension = dimension;
        values = new int[dimension.getSize()];
        Arrays.fill(values, initial);
    }

    public BoardStorage(BoardStorage other) {
        dimension = other.dimension;
        values = other.values.clone();
    }
}
