/*
 * Hooks that let a caller steer IterativeDeepeningPlayer: skip the search, cap its depth, provide
 * the board session and observe its start and end.
 */
package app.ai;

import com.rensalix.serializable.move.PieceMove;

import gamemodel.Game;
import session.GameSession;

public interface SearchListener<M extends PieceMove> {
    void onSearchStart(IterativeDeepeningPlayer<M> player);
    int getSearchDepth(Game<?,?,?> game, int defaultMaxDepth);
    void onSearchEnd(IterativeDeepeningPlayer<M> player);
    boolean shouldSkipSearch(Game<?,?,?> game);
    GameSession createBoardEvaluator(Game<?, ?, ?> game);
}
