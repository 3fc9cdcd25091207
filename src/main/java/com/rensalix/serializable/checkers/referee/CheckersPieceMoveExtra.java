/*
 * Extends a move with the cells and kinds of the pieces it captures, and with a flag saying
 * whether it is an intermediate step. A move with k intermediate cells splits into k+1 hops:
 * getStartingCells and getEndingCells each list k+1 cells shifted by one position, and
 * getMoveDirections pairs them index by index to find the direction of each hop. Capture counts
 * come straight from the two captured lists.
 */
package com.rensalix.serializable.checkers.referee;

import com.rensalix.serializable.checkers.models.CheckersPieceTypeNoColor;
import com.rensalix.serializable.tile.Cell;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;

import geometry.Direction;
import geometry.Offset;

public final class CheckersPieceMoveExtra  extends CheckersPieceMove {

  /**
   * Always builds a non-UI move; the capture lists are stored as passed.
   */
  public static CheckersPieceMoveExtra createAI(Cell fromCell,
                                                Cell toCell,
                                                List<Cell> intermediateCells,
                                                List<Cell> capturedCells,
                                                List<CheckersPieceTypeNoColor> capturedTypes,
                                                boolean isIntermediate) {
    return new CheckersPieceMoveExtra(
        fromCell,
        toCell,
        intermediateCells,
        false,
        capturedCells,
        capturedTypes,
        isIntermediate);
  }

  private final List<Cell> capturedCells;
  private final List<CheckersPieceTypeNoColor> capturedTypes;
  /**
   * Stored and returned by isIntermediate; nothing else in this class reads it.
   */
  private final boolean isIntermediate;

  public CheckersPieceMoveExtra(Cell fromCell,
                                Cell toCell,
                                List<Cell> intermediateCells,
                                boolean uiMove,
                                List<Cell> capturedCells,
                                List<CheckersPieceTypeNoColor> capturedTypes,
                                boolean isIntermediate) {
    super(fromCell, toCell, intermediateCells, uiMove);
    this.capturedCells = capturedCells;
    this.capturedTypes = capturedTypes;
    this.isIntermediate = isIntermediate;
  }

  public List<Cell> getCapturedCells() {
    return capturedCells;
  }

  public List<CheckersPieceTypeNoColor> getCapturedTypes() {
    return capturedTypes;
  }

  /**
   * Lists where each hop lands: the intermediate cells in order, then the final cell, giving
   * getNumMoves entries.
   */
  public List<Cell> getEndingCells() {
    final List<Cell> intermediateCells = this.getIntermediateCells();
    final Cell cell = this.getToCell();
    final List output = new ArrayList<>();

    output.addAll(intermediateCells);
    output.add(cell);

    return (List<Cell>) output;
  }

  /**
   * Returns one direction per hop, or null for a hop that is not a straight line matching a
   * Direction.
   */
  public List<Direction> getMoveDirections() {
    final List<Cell> startingCells = this.getStartingCells();
    final List<Cell> endingCells   = this.getEndingCells();

    final List output = new ArrayList<>();

    final int numMoves = this.getNumMoves();

    for (int i = 0; i < numMoves; i++) {
      final Cell startingCell = startingCells.get(i);
      final Cell endingCell   = endingCells.get(i);

      final Offset offset =
          Offset.of(
              endingCell.getRow() - startingCell.getRow(),
              endingCell.getColumn() - startingCell.getColumn());

      // The larger absolute delta is the hop length in cells; dividing by it reduces a straight
      // diagonal or orthogonal offset to a unit step.
      final int maxCellDistance =
          Math.max(Math.abs(offset.rowDelta), Math.abs(offset.columnDelta));

      final Offset standardOffset;

      // Zero offsets and offsets that do not divide evenly get no unit step; for example (2,-2)
      // becomes (1,-1), while (2,1) fails because 1 % 2 is 1.
      if (maxCellDistance == 0 || (offset.rowDelta % maxCellDistance != 0) || (offset.columnDelta % maxCellDistance != 0)) {
        standardOffset = null;
      } else {
        standardOffset = Offset.of(offset.rowDelta / maxCellDistance, offset.columnDelta / maxCellDistance);
      }

      Direction direction = null;

      if (standardOffset != null) {
        // Searches Direction.ALL for the candidate whose delta equals the unit step; if none
        // matches, direction stays null.
        for (Direction candidate : Direction.ALL) {
          if (candidate.delta.equals(standardOffset)) {
            direction = candidate;
            break;
          }
        }
      }

      // A null is still added, so the output keeps one entry per hop, aligned with the starting
      // and ending cells.
      output.add(direction);
    }

    return output;
  }

  public int getNumCaptures() {
    return capturedCells.size();
  }

  /**
   * Counts KING entries only; SOLDIER and null entries are skipped.
   */
  public int getNumKingCaptures() {
    int kingCount = 0;
    for (CheckersPieceTypeNoColor capturedType : capturedTypes) {
      if (capturedType == CheckersPieceTypeNoColor.KING) {
        kingCount += 1;
      }
    }
    return kingCount;
  }

  /**
   * The first hop, plus one hop from each intermediate cell; for example two intermediate cells
   * give three hops.
   */
  public int getNumMoves() {
    return getIntermediateCells().size() + 1;
  }

  /**
   * Lists where each hop starts: the origin cell, then every intermediate cell, so index i lines
   * up with index i of getEndingCells.
   */
  public List<Cell> getStartingCells() {
    final Cell fromCell = getFromCell();
    final List<Cell> intermediateCells = this.getIntermediateCells();

    final List output = new ArrayList<>();

    output.add(fromCell);
    output.addAll(intermediateCells);

    return (List<Cell>) output;
  }

  public boolean isCaptureMove() {
    return ! capturedCells.isEmpty();
  }

  public boolean isIntermediate() {
    return isIntermediate;
  }

  @Override
  public String toString() {
    final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);

    toStringHelper.add("super", super.toString());
    toStringHelper.add("capturedCells", capturedCells);
    toStringHelper.add("capturedTypes", capturedTypes);
    toStringHelper.add("isIntermediate", isIntermediate);

    return toStringHelper.toString();
  }
}
