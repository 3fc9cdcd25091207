package app.spacing;

/** Where the cell grid starts inside the board view, in half cells. */
public final class GridOffset {
    public final int columnOffset;
    public final int rowOffset;

    public GridOffset(int columnOffset, int rowOffset) {
        this.columnOffset = columnOffset;
        this.rowOffset = rowOffset;
    }
}
