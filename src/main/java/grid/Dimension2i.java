package grid;

/** A count of rows and columns. */
public final class Dimension2i {
    public final int rows;
    public final int columns;

    public Dimension2i(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }
}
