/*
 * Scores each playable move by applying it, rating the resulting position and undoing it, then
 * returns the same move objects with their values set. An undecided position sums per-piece values
 * with positional bonuses, with the sign flipped for the side now to move. From that sum it
 * subtracts what the last listed reply could capture. A decided position scores plus or minus
 * DECISIVE_WIN_SCORE, or zero when there is no winner.
 */
package ai.move.scoring;

import game.GameMove;
import session.GameSession;
import config.Settings;

import board.MutableBoard;
import cells.BoardCells;

import checkers.game.AiEngine;
import checkers.game.CheckersGame;
import checkers.CheckersPieceType;

import com.rensalix.serializable.checkers.models.CheckersPieceTypeNoColor;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.checkers.referee.CheckersPieceMoveExtra;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import game.options.BoardOptions;

import geometry.Direction;

import java.util.ArrayList;
import java.util.List;

public class HeuristicMoveEvaluator implements MoveEvaluator {

  /**
   * Magnitude for a decided game; the lone-move shortcut treats any value at or above it as final.
   */
  static final int DECISIVE_WIN_SCORE = 1000000;
  static final int SAFE_COORDINATE = 22;
  static final int MIDDLE_TWO_SQUARES = 2;
  static final int SOLDIER_VALUE = 100;
  static final int KING_VALUE = 179;
  static final int FLYING_KING_VALUE = 199;
  static final int BACKWARD_CAPTURE_KING_VALUE = 149;
  static final int NEAR_PROMOTION_BONUS = 19;
  static final int SUPPORTED_BY_OWN_PIECE = 21;
  static final int CAN_BE_TRAPPED = 13;

  public final Settings settings;

  public HeuristicMoveEvaluator(Settings settings) {
    this.settings = settings;
  }

  @Override
  public List<GameMove> evaluate(GameSession session) {
    // The session must implement both AiEngine and CheckersGame, or the casts here and below throw
    // ClassCastException.
    var engine = (AiEngine) session;
    var moves = new ArrayList<GameMove>();

    // Moves are copied before any is applied, since getPlayableMoves is read again after each
    // applied move.
    for (var move : engine.getPlayableMoves()) {
      moves.add(move);
    }

    // A lone move whose value is already at least DECISIVE_WIN_SCORE is returned
    // without being applied.
    if (moves.size() == 1 && com.google.common.collect.Iterables.getOnlyElement(moves).getValue() >= DECISIVE_WIN_SCORE) {
      return moves;
    }

    for (var move : moves) {
      var game = (CheckersGame) session;
      // Each move is applied, scored and undone before the next one, so every move is judged from
      // the same starting board.
      game.applyMove((CheckersPieceMove) move);

      int score;

      // After the move, pieces of the current side count negative and the opponent's pieces count
      // positive, so higher scores favour the opponent of the side now to move.
      var winningIfNeg = engine.getCurrentSide().opponent();
      var winningIfPos = engine.getCurrentSide();

      var result = engine.getGameStatus();

      if (!result.isDecided()) {
        final Dimension dim = ((MutableBoard) engine.getBoard()).pieces.dimension;
        // With 8 columns centerCol is 4, so columns 3 and 4 receive the MIDDLE_TWO_SQUARES bonus.
        final var centerCol = dim.getNumberOfColumns() / 2;
        score = 0;
        for (Cell cell : dim) {
          CheckersPieceType piece = engine.getBoard().get(cell);
          if (piece == null) continue;

          int localScore;
          // Soldiers start at 100. Kings get 199 with flying kings, 149 when soldiers capture backward, and 179
          // otherwise. Flying kings take precedence if both flags are set.
          if (CheckersPieceTypeNoColor.from(piece) == CheckersPieceTypeNoColor.KING) {
            BoardOptions options = engine.getRules();
            if (options.flyingKings) {
              localScore = FLYING_KING_VALUE;
            } else if (options.soldiersCaptureBackward) {
              localScore = BACKWARD_CAPTURE_KING_VALUE;
            } else {
              localScore = KING_VALUE;
            }
          } else {
            localScore = SOLDIER_VALUE;
          }
          final var lastRow = piece.getSide() == GameSide.FIRST ? dim.getLastRowIndex() : dim.getFirstRowIndex();
          if (CheckersPieceTypeNoColor.from(piece) == CheckersPieceTypeNoColor.SOLDIER) {
            // Example: a soldier one row from its promotion row gets (3 - 1) * 19 = 38; a soldier
            // three or more rows away gets nothing.
            var distToPromote = Math.abs(lastRow - cell.getRow());
            if (distToPromote < 3) {
              localScore += (3 - distToPromote) * NEAR_PROMOTION_BONUS;
            }
          }

          if (cell.isAtBorderColumn(dim)) localScore++;
          if (cell.isAtBorderRow(dim)) localScore += SAFE_COORDINATE;
          if (cell.getColumn() == centerCol - 1 || cell.getColumn() == centerCol) localScore += MIDDLE_TWO_SQUARES;
          // FIRST pieces check their DOWN_LEFT and DOWN_RIGHT neighbours and other pieces check
          // UP_LEFT and UP_RIGHT; cells off the board are skipped.
          final var cellToFuture = piece.getSide() == GameSide.FIRST
              ? com.google.common.collect.ImmutableList.of(Direction.DOWN_LEFT, Direction.DOWN_RIGHT)
              : com.google.common.collect.ImmutableList.of(Direction.UP_LEFT, Direction.UP_RIGHT);
          for (Direction direction : cellToFuture) {
            var adjCell = BoardCells.translate(direction.delta, cell);
            if (!dim.isValid(adjCell)) continue;
            CheckersPieceType adjPiece = engine.getBoard().get(adjCell);
            if (adjPiece == null) continue;

            if (adjPiece.getSide() == piece.getSide()) {
              localScore += SUPPORTED_BY_OWN_PIECE;
            } else if (!engine.getRules().soldiersCaptureBackward && CheckersPieceTypeNoColor.from(adjPiece) == CheckersPieceTypeNoColor.SOLDIER) {
              localScore += CAN_BE_TRAPPED;
            }
          }

          if (piece.getSide() == winningIfPos) {
            localScore = -localScore;
          }
          score = score + localScore;
        }
        // getLast with a null default leaves the score unchanged when the side to move has no
        // reply; otherwise the captures of the last listed reply are subtracted.
        var lastMove = com.google.common.collect.Iterables.getLast(engine.getPlayableMoves(), null);
        if (lastMove != null) {
          int kingCaptures = lastMove.getNumKingCaptures();
          int soldierCaptures = lastMove.getNumCaptures() - kingCaptures;

          int kingValue;
          BoardOptions options = engine.getRules();
          if (options.flyingKings) {
            kingValue = FLYING_KING_VALUE;
          } else if (options.soldiersCaptureBackward) {
            kingValue = BACKWARD_CAPTURE_KING_VALUE;
          } else {
            kingValue = KING_VALUE;
          }
          // Example: with flying kings, a reply capturing three pieces, one of them a king,
          // subtracts 2 * 100 + 199 = 399.
          score = score - (soldierCaptures * SOLDIER_VALUE + kingCaptures * kingValue);
        }
      } else if (result.winner == null) {
        score = 0;
      } else if (result.winner == winningIfNeg) {
        score = DECISIVE_WIN_SCORE;
      } else {
        score = -DECISIVE_WIN_SCORE;
      }
      game.undo();
      // The value is stored after undo and overwrites whatever value the move carried before.
      move.setValue(score);
    }

    return moves;
  }
}
