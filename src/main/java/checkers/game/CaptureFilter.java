/*
 * Guava function that maps a legal move to its starting cell; as a singleton enum, one shared
 * instance serves every use.
 */
package checkers.game;

import com.google.common.base.Function;
import com.rensalix.serializable.checkers.referee.CheckersPieceMoveExtra;
import com.rensalix.serializable.tile.Cell;

/** Gives the cell a move starts from. */
enum CaptureFilter implements Function<CheckersPieceMoveExtra, Cell> {
    INSTANCE;

    @Override
    public Cell apply(CheckersPieceMoveExtra move) {
        return move.getFromCell();
    }
}
