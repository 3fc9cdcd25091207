/*
 * Tests the checkers rules engine directly. It plays random games from the default spec and every
 * preset, and checks forced captures under different presets. It plays a multi-jump hop by hop
 * with crowning and undo, and ends games when one side has no move. create builds and resets a
 * game, and position() replaces its board with given pieces and recomputes legal moves, so each
 * rule case starts from a hand-made 8x8 position.
 */
package checkers.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import builder.BoardBuilder;
import cells.BoardCells;
import checkers.CheckersPieceType;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.checkers.referee.CheckersPieceMoveExtra;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import game.options.BoardOptions;
import game.options.BoardPresets;
import java.util.List;
import java.util.Random;
import org.junit.Test;
import result.GameResult;
import setup.BoardInitializer;
import tile.TileSpec;
import tile.TileSpecs;

public class CheckersGameTest {

    /** Built as EngineProvider2 (kind 0) builds it from a TileSpec. */
    private static CheckersGame create(BoardOptions options, Dimension dimension) {
        CheckersGame game = new CheckersGame(options, new BoardCells(), new BoardInitializer(), dimension);
        game.reset();
        return game;
    }

    /** The default spec's game and every preset play from their start until one side cannot move. */
    @Test
    public void playsGamesFromEachPreset() {
        TileSpec spec = TileSpecs.defaultSpec;
        assertGamePlays(create(spec.rules, spec.dimension));
        for (BoardOptions preset : new BoardOptions[] {BoardPresets.PRESET_1, BoardPresets.PRESET_2,
                BoardPresets.PRESET_3, BoardPresets.PRESET_4, BoardPresets.PRESET_5, BoardPresets.PRESET_6,
                BoardPresets.PRESET_7, BoardPresets.PRESET_8}) {
            // Presets with four rows of pieces play on 10x10 and the others on 8x8.
            int size = preset.pieceRows == 4 ? 10 : 8;
            assertGamePlays(create(preset, Dimension.of(size, size)));
        }
    }

    private static void assertGamePlays(CheckersGame game) {
        assertEquals(GameSide.FIRST, game.getCurrentSide());
        // A fresh board gives the first side one move fewer than its column count: 7 on 8x8 and 9
        // on 10x10.
        assertEquals(game.dimension.getNumberOfColumns() - 1, game.getLegalMoves().size());
        // A fixed seed of 7 makes every run play the same random games.
        Random random = new Random(7);
        // At most 2000 plies; a game still undecided after that fails the assertion after the
        // loop.
        for (int ply = 0; ply < 2000 && !game.getGameStatus().isDecided(); ply++) {
            List<CheckersPieceMove> moves = game.getLegalMoves();
            GameSide side = game.getCurrentSide();
            CheckersPieceMove move = moves.get(random.nextInt(moves.size()));
            assertTrue(game.isLegalMove(move));
            assertEquals(side, game.getBoard().get(move.getFromCell()).getSide());
            game.applyMove(move);
            // Each applied move is a whole move from getLegalMoves, so the turn must pass after
            // every one.
            assertEquals(side.opponent(), game.getCurrentSide());
        }
        GameResult result = game.getGameStatus();
        assertTrue(result.isDecided());
        // The side to move has no legal moves, so the winner is the side that moved last.
        assertEquals(game.getCurrentSide().opponent(), result.winner);
        assertTrue(game.getLegalMoves().isEmpty());
    }

    /**
     * Arguments alternate cell and piece type, and each pair is placed on an 8x8 board.
     */
    private static CheckersGame position(BoardOptions options, Object... cellsAndPieces) {
        CheckersGame game = create(options, Dimension.of(8, 8));
        BoardBuilder builder = new BoardBuilder(game.dimension);
        for (int i = 0; i < cellsAndPieces.length; i += 2) {
            builder.set((Cell) cellsAndPieces[i], (CheckersPieceType) cellsAndPieces[i + 1]);
        }
        // initialize replaces the start position with the builder's pieces, and updateLegalMoves
        // then recomputes the moves for that board.
        game.boardSetup.initialize(game.board, builder);
        game.updateLegalMoves();
        return game;
    }

    @Test
    public void forcesCaptures() {
        // English rules: the capture is the only move.
        CheckersGame game = position(BoardPresets.PRESET_8,
                Cell.of(2, 2), CheckersPieceType.FIRST_SOLDIER, Cell.of(2, 6), CheckersPieceType.FIRST_SOLDIER,
                Cell.of(3, 3), CheckersPieceType.SECOND_SOLDIER, Cell.of(7, 7), CheckersPieceType.SECOND_SOLDIER);
        // The soldier at (2,2) jumps (3,3) to land on (4,4). The quiet steps of the soldier at
        // (2,6) are dropped because the capture is forced, and the empty list means no
        // intermediate landing cells.
        assertEquals(List.of(CheckersPieceMove.createAI(Cell.of(2, 2), Cell.of(4, 4), List.of())),
                game.getLegalMoves());
        assertTrue(game.getPlayableMoves().get(0).isCaptureMove());

        // Italian rules: a soldier may not take a king, so only the plain step is left.
        game = position(BoardPresets.PRESET_5,
                Cell.of(2, 1), CheckersPieceType.FIRST_SOLDIER, Cell.of(3, 2), CheckersPieceType.SECOND_KING);
        // The only quiet step left to the soldier at (2,1) is to (3,0), since (3,2) holds the
        // king.
        assertEquals(List.of(CheckersPieceMove.createAI(Cell.of(2, 1), Cell.of(3, 0), List.of())),
                game.getLegalMoves());

        // Italian rules: of two captures, the one taking more pieces is forced.
        game = position(BoardPresets.PRESET_5,
                Cell.of(2, 1), CheckersPieceType.FIRST_SOLDIER, Cell.of(2, 5), CheckersPieceType.FIRST_SOLDIER,
                Cell.of(3, 2), CheckersPieceType.SECOND_SOLDIER, Cell.of(3, 6), CheckersPieceType.SECOND_SOLDIER,
                Cell.of(5, 6), CheckersPieceType.SECOND_SOLDIER);
        // From (2,1) the soldier could take one piece, landing on (4,3). From (2,5) it jumps (3,6)
        // to (4,7) and then (5,6) to (6,5), taking two, so only that move remains, with (4,7)
        // listed as its intermediate cell.
        assertEquals(List.of(CheckersPieceMove.createAI(Cell.of(2, 5), Cell.of(6, 5), List.of(Cell.of(4, 7)))),
                game.getLegalMoves());
    }

    @Test
    public void multiJumpCrownsAndUndoRestores() {
        CheckersGame game = position(BoardPresets.PRESET_8,
                Cell.of(3, 1), CheckersPieceType.FIRST_SOLDIER, Cell.of(4, 2), CheckersPieceType.SECOND_SOLDIER,
                Cell.of(6, 4), CheckersPieceType.SECOND_SOLDIER, Cell.of(7, 1), CheckersPieceType.SECOND_SOLDIER);
        List<CheckersPieceMove> start = game.getLegalMoves();
        // With no move history, undo returns false.
        assertFalse(game.undo());

        // The chain is played hop by hop through the UI: the same side keeps the turn in between.
        game.applyMove(CheckersPieceMove.createUI(Cell.of(3, 1), Cell.of(5, 3)));
        assertTrue(game.isInCaptureSequence());
        assertEquals(GameSide.FIRST, game.getCurrentSide());
        assertEquals(Cell.of(5, 3), game.getOnlyMovableCell());
        // A plain step from the chaining piece does not match any move while the capture
        // continues.
        assertNull(game.findMatchingMove(CheckersPieceMove.createUI(Cell.of(5, 3), Cell.of(6, 2))));
        game.applyMove(CheckersPieceMove.createUI(Cell.of(5, 3), Cell.of(7, 5)));

        // Landing on row 7 crowns the soldier, and both jumped pieces are gone.
        assertEquals(CheckersPieceType.FIRST_KING, game.getBoard().get(Cell.of(7, 5)));
        assertNull(game.getBoard().get(Cell.of(4, 2)));
        assertNull(game.getBoard().get(Cell.of(6, 4)));
        assertEquals(GameSide.SECOND, game.getCurrentSide());
        assertFalse(game.isInCaptureSequence());
        // Each hop counts as a move, so two undos are needed to return to the start.
        assertEquals(2, game.getMoveCount());

        assertTrue(game.undo());
        assertTrue(game.undo());
        assertEquals(CheckersPieceType.FIRST_SOLDIER, game.getBoard().get(Cell.of(3, 1)));
        assertNotNull(game.getBoard().get(Cell.of(4, 2)));
        assertNotNull(game.getBoard().get(Cell.of(6, 4)));
        assertEquals(GameSide.FIRST, game.getCurrentSide());
        // After both undos the legal moves equal those before the chain.
        assertEquals(start, game.getLegalMoves());
        assertFalse(game.hasMoveHistory());
    }

    @Test
    public void gameEndsWhenASideCannotMove() {
        // The last second-side piece is taken.
        CheckersGame game = position(BoardPresets.PRESET_8,
                Cell.of(2, 2), CheckersPieceType.FIRST_SOLDIER, Cell.of(3, 3), CheckersPieceType.SECOND_SOLDIER);
        assertFalse(game.getGameStatus().isDecided());
        // The only legal move takes (3,3), leaving the second side with no pieces.
        game.applyMove(game.getLegalMoves().get(0));
        assertEquals(GameSide.FIRST, game.getGameStatus().winner);

        // The second side still has a piece, but it is blocked.
        game = position(BoardPresets.PRESET_8,
                Cell.of(0, 0), CheckersPieceType.FIRST_SOLDIER, Cell.of(0, 2), CheckersPieceType.FIRST_SOLDIER,
                Cell.of(2, 0), CheckersPieceType.FIRST_SOLDIER, Cell.of(2, 2), CheckersPieceType.FIRST_SOLDIER,
                Cell.of(4, 4), CheckersPieceType.FIRST_SOLDIER, Cell.of(1, 1), CheckersPieceType.SECOND_SOLDIER);
        // A quiet first-side move hands the turn to the blocked side, which then has no legal
        // move.
        game.applyMove(CheckersPieceMove.createUI(Cell.of(4, 4), Cell.of(5, 5)));
        assertTrue(game.getLegalMoves().isEmpty());
        assertEquals(GameSide.FIRST, game.getGameStatus().winner);
    }
}
