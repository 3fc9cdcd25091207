/*
 * Tests checkers engines built through EngineFactoryProvider: every difficulty must choose a legal
 * move for the side to move without playing it, and the expert engine must take a forced capture.
 * Each engine comes from suppliers that match the program's bindings, with a random engine in the
 * holder and a thirty-second clock on both sides.
 */
package app.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ai.move.scoring.HeuristicMoveEvaluator;
import builder.BoardBuilder;
import cells.BoardCells;
import checkers.CheckersPieceType;
import checkers.game.CheckersGame;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.timecontrol.TimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;
import config.Settings;
import events.SimpleEventBus;
import game.options.BoardPresets;
import logging.LogConfig;
import org.junit.Test;
import setup.BoardInitializer;
import tile.TileSpec;
import tile.TileSpecs;

public class EngineFactoryTest {

  /** 30 s on both clocks: the search gets 500 ms per move. */
  static final TimeProfile CLOCK = TwoPlayerMutableTimeProfile.create(30, 30);

  /** Built as EngineFactoryProvider builds it, from the bindings the program gives it. */
  static MoveEngine<CheckersPieceMove> engine(TileSpec spec, AIDifficulty difficulty) {
    EngineFactoryProvider<CheckersPieceMove> provider = new EngineFactoryProvider<>(
        LogConfig::new,
        () -> new SimpleEventBus<>(Runnable::run),
        () -> new PresetDifficultyProfile(spec),
        () -> new EngineFactoryImpl.EngineHolder<>(new RandomEngine<>()),
        () -> new HeuristicMoveEvaluator(new Settings()),
        () -> (SearchListener<CheckersPieceMove>) CheckersHooksProvider.InstanceHolder.instance.get());
    // The provider's product is cast to EngineFactory to reach createEngine for the requested
    // difficulty.
    return ((EngineFactory<CheckersPieceMove>) provider.get()).createEngine(difficulty);
  }

  static CheckersGame game(TileSpec spec) {
    CheckersGame game = new CheckersGame(spec.rules, new BoardCells(), new BoardInitializer(), spec.dimension);
    game.reset();
    return game;
  }

  @Test
  public void everyDifficultyPlaysALegalMoveForTheSideToMove() {
    TileSpec spec = TileSpecs.defaultSpec;
    for (AIDifficulty difficulty : AIDifficulty.values()) {
      CheckersGame game = game(spec);
      // The first legal move is played so SECOND is to move, testing the engine on the side that
      // did not open.
      game.applyMove(game.getLegalMoves().get(0));
      CheckersPieceMove move = engine(spec, difficulty).chooseMove(game, GameSide.SECOND, CLOCK);
      assertTrue(difficulty.toString(), game.isLegalMove(move));
      assertEquals(GameSide.SECOND, game.getBoard().get(move.getFromCell()).getSide());
      // A move count still at 1 shows chooseMove only picked a move and did not apply it.
      assertEquals(1, game.getMoveCount());
    }
  }

  @Test
  public void takesAForcedCapture() {
    // Keeps the default board size while switching to the PRESET_8 rules.
    TileSpec spec = new TileSpec(BoardPresets.PRESET_8, TileSpecs.defaultSpec.dimension, false);
    CheckersGame game = game(spec);
    BoardBuilder builder = new BoardBuilder(game.dimension);
    builder.set(Cell.of(2, 2), CheckersPieceType.FIRST_SOLDIER);
    builder.set(Cell.of(2, 6), CheckersPieceType.FIRST_SOLDIER);
    builder.set(Cell.of(3, 3), CheckersPieceType.SECOND_SOLDIER);
    builder.set(Cell.of(3, 5), CheckersPieceType.SECOND_SOLDIER);
    builder.set(Cell.of(7, 7), CheckersPieceType.SECOND_SOLDIER);
    // The five built pieces replace the reset position, and updateLegalMoves recomputes the move
    // list; FIRST at (2,2) touches SECOND at (3,3) diagonally, and (2,6) touches (3,5), so FIRST
    // has captures.
    game.boardSetup.initialize(game.board, builder);
    game.updateLegalMoves();

    CheckersPieceMove move = engine(spec, AIDifficulty.EXPERT).chooseMove(game, GameSide.FIRST, CLOCK);
    // findMatchingMove maps the engine's move onto the game's own list entry, whose capture flag
    // is checked; FIRST still being to move shows the move was not applied.
    assertTrue(game.findMatchingMove(move).isCaptureMove());
    assertSame(GameSide.FIRST, game.getCurrentSide());
  }
}
