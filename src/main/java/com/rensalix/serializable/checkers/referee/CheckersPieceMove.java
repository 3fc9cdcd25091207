/*
 * Holds one move from a start cell to an end cell, with any cells passed through on the way, and
 * marks whether it came from the UI or from the AI factory. A mutable score, set through setValue,
 * sits beside these final fields but takes no part in equality, hashing or the string form.
 */
package com.rensalix.serializable.checkers.referee;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

import cells.BoardCells;

import game.GameMove;

public class CheckersPieceMove implements PieceMove, GameMove {

  /**
   * AI moves keep the intermediate cells they are given and are marked as non-UI.
   */
  public static CheckersPieceMove createAI(Cell fromCell,
                                           Cell toCell,
                                           List<Cell> intermediateCells) {
    return new CheckersPieceMove(fromCell, toCell, intermediateCells, false);
  }

  public static CheckersPieceMove createUI(Cell fromCell, Cell toCell) {
    // UI moves get an empty list as their intermediate cells rather than a list passed in.
    return new CheckersPieceMove(fromCell, toCell, ImmutableList.of(), true);
  }

  final public Cell fromCell;
  final public Cell toCell;
  final public List<Cell> intermediateCells;
  final public boolean uiMove;

  /**
   * Score of the move; it starts at zero and changes only through setValue.
   */
  private int value;

  public CheckersPieceMove(Cell fromCell,
                           Cell toCell,
                           List<Cell> intermediateCells,
                           boolean uiMove) {
    this.fromCell = fromCell;
    this.toCell = toCell;
    this.intermediateCells = intermediateCells;
    this.uiMove = uiMove;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || !(o instanceof CheckersPieceMove)) return false;
    CheckersPieceMove other = (CheckersPieceMove) o;
    // Cells are compared with BoardCells.equal, and the UI flag must also match, so a UI move and
    // an AI move between the same cells are not equal.
    return uiMove == other.uiMove
        && BoardCells.equal(fromCell, other.fromCell)
        && BoardCells.equal(toCell, other.toCell)
        && BoardCells.equal(intermediateCells, other.intermediateCells);
  }

  public Cell getFromCell() {
    return fromCell;
  }

  public List<Cell> getIntermediateCells() {
    return intermediateCells;
  }

  public Cell getToCell() {
    return toCell;
  }

  @Override
  public int getValue() {
    return value;
  }

  @Override
  public int hashCode() {
    // Built from the four fields that equals checks; the score is left out.
    return Arrays.hashCode(new Object[]{fromCell, toCell, intermediateCells, uiMove});
  }

  public boolean isUiMove() {
    return uiMove;
  }

  @Override
  public void setValue(int value) {
    this.value = value;
  }

  @Override
  public String toString() {
    final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
    toStringHelper.add("fromCell", fromCell);
    toStringHelper.add("toCell", toCell);
    toStringHelper.add("intermediateCells", intermediateCells);
    toStringHelper.add("uiMove", uiMove);
    return toStringHelper.toString();
  }
}
