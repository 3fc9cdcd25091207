/*
 * Only holds the board cells it was given; it adds no behaviour.
 */
package cellui;

import cells.BoardCells;

/** Adapts the board cells. */
public class BoardCellsAdapter {
    public final BoardCells cells;

    public BoardCellsAdapter(BoardCells cells) {
        this.cells = cells;
    }
}
