/*
 * Yields moves one by one; hasMove tells whether nextMove has one.
 */
package app.game;

import com.rensalix.serializable.move.PieceMove;

public interface MoveSource<MOVE extends PieceMove> {
    MOVE nextMove();

    boolean hasMove();
}
