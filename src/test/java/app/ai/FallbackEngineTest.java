/*
 * Tests FallbackEngine, which sits over a primary and a fallback engine: when the primary throws,
 * the fallback's legal move comes back, and a chance-based switch to the fallback stops at its cap
 * or once the game is past the move limit.
 */
package app.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cells.BoardCells;
import checkers.game.CheckersGame;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.side.GameSide;
import events.SimpleEventBus;
import logging.LogConfig;
import org.junit.Test;
import setup.BoardInitializer;
import tile.TileSpecs;

public class FallbackEngineTest {

  @Test
  public void fallsBackWhenTheEngineFailsAndByChanceUpToTheCap() {
    CheckersGame game = new CheckersGame(TileSpecs.defaultSpec.rules, new BoardCells(), new BoardInitializer(),
        TileSpecs.defaultSpec.dimension);
    game.reset();
    MoveEngine<CheckersPieceMove> fallback = new RandomEngine<>();

    MoveEngine<CheckersPieceMove> failing = (g, side, tp) -> {
      throw new IllegalStateException("search failed");
    };
    FallbackEngine<CheckersPieceMove> engine = new FallbackEngine<>(new LogConfig(),
        new SimpleEventBus<>(Runnable::run), failing, fallback, 1, 0, 1000);
    // The primary throws, yet the random engine still supplies a legal move.
    assertTrue(game.isLegalMove(engine.chooseMove(game, GameSide.FIRST, null)));
    // This exception-driven switch leaves fallbackCount at 0.
    assertEquals(0, engine.fallbackCount);

    // Odds 100 always roll true: the first call goes to the fallback, then the cap of one is reached.
    CheckersPieceMove primaryMove = game.getLegalMoves().get(0);
    engine = new FallbackEngine<>(new LogConfig(), new SimpleEventBus<>(Runnable::run),
        (g, side, tp) -> primaryMove, (g, side, tp) -> null, 100, 1, 0);
    // Here the fallback returns null, so a null result shows the chance was taken.
    assertSame(null, engine.chooseMove(game, GameSide.FIRST, null));
    assertSame(primaryMove, engine.chooseMove(game, GameSide.FIRST, null));

    // Past maxMovesLeft moves the chance is not taken.
    game.applyMove(primaryMove);
    engine = new FallbackEngine<>(new LogConfig(), new SimpleEventBus<>(Runnable::run),
        (g, side, tp) -> primaryMove, (g, side, tp) -> null, 100, 1, 0);
    // One move has been applied, which is past a limit of 0, so the primary's move comes back even
    // at odds 100.
    assertSame(primaryMove, engine.chooseMove(game, GameSide.SECOND, null));
  }
}
