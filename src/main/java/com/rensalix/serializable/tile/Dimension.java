/*
 * Immutable row and column count with value equality. Unlike Cell it is not cached, so two calls
 * to of() give equal but distinct objects. The iterator walks indices 0 to rows*columns-1 and
 * turns each index into a shared Cell.
 */
package com.rensalix.serializable.tile;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Board size; iterates its cells row by row from row 0, column 0. */
public final class Dimension implements DimensionType<Cell>, Iterable<Cell> {
    private final int rows;
    private final int columns;

    private Dimension(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    public static Dimension of(int rows, int columns) {
        return new Dimension(rows, columns);
    }

    public int getNumberOfRows() {
        return rows;
    }

    public int getNumberOfColumns() {
        return columns;
    }

    public int getSize() {
        return rows * columns;
    }

    public int getFirstRowIndex() {
        return 0;
    }

    public int getLastRowIndex() {
        // With zero rows this is -1.
        return rows - 1;
    }

    public boolean isValid(Cell cell) {
        return cell.getRow() >= 0 && cell.getRow() < rows
                && cell.getColumn() >= 0 && cell.getColumn() < columns;
    }

    @Override
    public Iterator<Cell> iterator() {
        return new Iterator<Cell>() {
            int index;

            @Override
            public boolean hasNext() {
                // Recomputes the size on each call. With zero rows or columns the size is 0, so
                // the iterator is empty and next never divides by zero columns.
                return index < getSize();
            }

            @Override
            public Cell next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // On a 3x4 board, index 5 gives row 1, column 1, which BoardCells.toIndex maps
                // back to 1 * 4 + 1 = 5.
                Cell cell = Cell.of(index / columns, index % columns);
                index++;
                return cell;
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Dimension && ((Dimension) o).rows == rows && ((Dimension) o).columns == columns;
    }

    @Override
    public int hashCode() {
        return 31 * rows + columns;
    }

    @Override
    public String toString() {
        return rows + "x" + columns;
    }
}
