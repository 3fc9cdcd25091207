/*
 * Collapses the colored piece types into KING or SOLDIER, dropping which side owns the piece; any
 * constant not listed maps to null.
 */
package com.rensalix.serializable.checkers.models;

import checkers.CheckersPieceType;

public enum CheckersPieceTypeNoColor {
  KING,
  SOLDIER,;

  /** @noinspection EnhancedSwitchMigration*/
  public static CheckersPieceTypeNoColor from(CheckersPieceType checkersPieceType) {
    switch (checkersPieceType) {
      case FIRST_KING:
      case SECOND_KING:
        return KING;
      case FIRST_SOLDIER:
      case SECOND_SOLDIER:
        return SOLDIER;
      default:
        return null;
    }
  }
}
