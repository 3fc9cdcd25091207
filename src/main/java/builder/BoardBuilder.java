package builder;

import checkers.CheckersPieceType;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.HashMap;
import java.util.Map;

/** Collects a starting layout of pieces for a board size. */
public final class BoardBuilder {
    public final Dimension dimension;
    private final Map<Cell, CheckersPieceType> pieces = new HashMap<>();

    public BoardBuilder(Dimension dimension) {
        this.dimension = dimension;
    }

    /** Puts a piece on the cell; null leaves it empty. */
    public void set(Cell cell, CheckersPieceType type) {
        if (type == null) {
            pieces.remove(cell);
        } else {
            pieces.put(cell, type);
        }
    }

    public CheckersPieceType get(Cell cell) {
        return pieces.get(cell);
    }
}
