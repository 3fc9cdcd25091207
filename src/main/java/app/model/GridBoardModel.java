/*
 * Passes each per-cell query of the board view straight to the wrapped ReadableBoard, which holds
 * all the piece state.
 */
package app.model;

import board.ReadableBoard;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import variant.GameVariant;

/** The board view's model over a piece grid. */
public final class GridBoardModel<TYPE extends GameVariant> implements BoardModel<TYPE, Cell, Dimension> {
    public final ReadableBoard<TYPE> board;

    public GridBoardModel(ReadableBoard<TYPE> board) {
        this.board = board;
    }

    public boolean isEmpty(Cell cell) {
        return board.isEmpty(cell);
    }

    public TYPE pieceAt(Cell cell) {
        return board.get(cell);
    }

    /**
     * The board's numeric id for the cell, not the piece pieceAt returns.
     */
    public int pieceId(Cell cell) {
        return board.getId(cell);
    }
}
