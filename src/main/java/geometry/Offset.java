/*
 * An immutable row and column step with value equality, so equal steps match as map or set keys.
 */
package geometry;

/** The (row, column) step between two cells. */
public final class Offset {
    public final int rowDelta;
    public final int columnDelta;

    private Offset(int rowDelta, int columnDelta) {
        this.rowDelta = rowDelta;
        this.columnDelta = columnDelta;
    }

    public static Offset of(int rowDelta, int columnDelta) {
        return new Offset(rowDelta, columnDelta);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Offset && ((Offset) o).rowDelta == rowDelta && ((Offset) o).columnDelta == columnDelta;
    }

    @Override
    public int hashCode() {
        // Example: (1, -1) hashes to 31 * 1 + (-1) = 30.
        return 31 * rowDelta + columnDelta;
    }
}
