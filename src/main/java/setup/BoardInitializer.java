package setup;

import board.Board;
import builder.BoardBuilder;
import checkers.CheckersPieceType;
import com.rensalix.serializable.tile.Cell;

/** Writes the layout of a BoardBuilder into a board; each placed piece gets a new id. */
public class BoardInitializer {

    public void initialize(Board<CheckersPieceType> board, BoardBuilder builder) {
        for (Cell cell : builder.dimension) {
            board.remove(cell);
        }
        for (Cell cell : builder.dimension) {
            board.set(cell, builder.get(cell));
        }
    }
}
