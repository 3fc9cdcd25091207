/*
 * Adapts the generic search to checkers by counting the game's playable moves: few moves cap the
 * search depth, and one or none skips the search. createBoardEvaluator builds a new CheckersGame
 * from the one passed in. Each hook that takes a game casts it to CheckersGame, so any other game
 * type fails with ClassCastException.
 */
package app.ai;

import checkers.game.CheckersGame;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import gamemodel.Game;
import java.util.Objects;
import session.GameSession;

public class CheckersSearchHooks implements SearchListener<CheckersPieceMove> {

  @Override
  public int getSearchDepth(Game<?, ?, ?> game, int defaultDepth) {
    // Three or fewer moves: search no deeper than 3.
    if (((CheckersGame) game).getPlayableMoves().size() <= 3) {
      return Math.min(3, defaultDepth);
    }

    return defaultDepth;
  }


  @Override
  public boolean shouldSkipSearch(Game<?, ?, ?> game) {
    // Zero or one playable move leaves nothing to choose between.
    return ((CheckersGame) game).getPlayableMoves().size() <= 1;
  }

  @Override
  public GameSession createBoardEvaluator(Game<?, ?, ?> game) {
    CheckersGame session = (CheckersGame) game;
    // Fails fast on a null game.
    Objects.requireNonNull(session);
    return new CheckersGame(session);
  }

  @Override
  public void onSearchStart(IterativeDeepeningPlayer<CheckersPieceMove> ai) {

  }

  @Override
  public void onSearchEnd(IterativeDeepeningPlayer<CheckersPieceMove> ai) {

  }
}
