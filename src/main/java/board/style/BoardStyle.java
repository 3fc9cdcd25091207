package board.style;

import grid.Dimension2i;

/** Board style: offset holds the rows and columns (border, labels) added around the cell grid. */
public class BoardStyle {
    public final Dimension2i offset;

    public BoardStyle(Dimension2i offset) {
        this.offset = offset;
    }
}
