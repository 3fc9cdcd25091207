/*
 * A move source with no moves: hasMove is false and nextMove returns null.
 */
package app.game;

import com.rensalix.serializable.move.PieceMove;

public class EmptyMoveSource<MOVE extends PieceMove> implements MoveSource<MOVE> {
    @Override
    public MOVE nextMove() {
        return null;
    }

    @Override
    public boolean hasMove() {
        return false;
    }
}
