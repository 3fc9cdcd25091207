package app.geometry;

import app.spacing.GridOffset;
import geometry.Cache;

/** The cell geometry of a board view: the size of one cell and where the grid starts. */
public final class CellLayout {
    public final Cache cellSize;
    public final GridOffset offset;

    public CellLayout(Cache cellSize, GridOffset offset) {
        this.cellSize = cellSize;
        this.offset = offset;
    }

    /** Left edge of the cell's column in board-local units. */
    public float x(int column) {
        return (offset.columnOffset / 2.0F + column) * cellSize.width;
    }

    /** Bottom edge of the cell's row in board-local units (row 0 at the bottom). */
    public float y(int row) {
        return (offset.rowOffset / 2.0F + row) * cellSize.height;
    }
}
