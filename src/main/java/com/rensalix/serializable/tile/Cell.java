/*
 * Interns board squares: of() returns one shared instance per row and column from a concurrent
 * map, while equals and hashCode still compare by value.
 */
package com.rensalix.serializable.tile;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A board square. Instances are shared: of() gives the same object for the same row and column,
 * so cells may also be compared by identity.
 */
public final class Cell implements Coordinate {
    /**
     * Every cell ever requested stays here, including off-board cells made by translating past an
     * edge.
     */
    private static final Map<Long, Cell> CACHE = new ConcurrentHashMap<>();

    private final int row;
    private final int column;

    private Cell(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public static Cell of(int row, int column) {
        // The row fills the high 32 bits and the column the low 32; the mask keeps a negative
        // column from spilling into the row bits. For example, row 2, column 3 gives
        // 0x0000000200000003. computeIfAbsent builds at most one Cell per key, even under
        // concurrent calls.
        return CACHE.computeIfAbsent(((long) row << 32) ^ (column & 0xffffffffL),
                key -> new Cell(row, column));
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public boolean isAtBorderRow(Dimension dimension) {
        return row == dimension.getFirstRowIndex() || row == dimension.getLastRowIndex();
    }

    public boolean isAtBorderColumn(Dimension dimension) {
        return column == 0 || column == dimension.getNumberOfColumns() - 1;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Cell && ((Cell) o).row == row && ((Cell) o).column == column;
    }

    @Override
    public int hashCode() {
        return 31 * row + column;
    }

    @Override
    public String toString() {
        return "Cell(" + row + ", " + column + ")";
    }
}
