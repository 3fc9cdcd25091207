package app.game;

import java.util.List;

/** Plays moves on the game engine: a new game, a move, and taking the last move back. */
public interface MoveQueue<MOVE> {
    void reset();

    /** Plays the move if it is legal; false when it is not. */
    boolean apply(MOVE move);

    boolean undoMove();

    /** The moves played so far, in order. */
    List<MOVE> all();
}
