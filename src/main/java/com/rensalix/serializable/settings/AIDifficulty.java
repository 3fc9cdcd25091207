/*
 * Lists five AI strength levels, each holding a level from 1 to 5, and picks one of five
 * caller-given values for a given level.
 */
package com.rensalix.serializable.settings;

import com.google.common.base.Strings;

public enum AIDifficulty {
  VERY_EASY(1),
  EASY(2),
  MEDIUM(3),
  HARD(4),
  EXPERT(5);

  /**
   * Returns the argument matching the level, in VERY_EASY to EXPERT order; EXPERT falls to default
   * and gets expert.
   */
  public static int get(AIDifficulty difficulty, int veryEasy, int easy, int medium, int hard, int expert) {
    switch (difficulty) {
      case VERY_EASY: {
        return veryEasy;
      }
      case EASY: {
        return easy;
      }
      case MEDIUM: {
        return medium;
      }
      case HARD: {
        return hard;
      }
      default: {
        return expert;
      }
    }
  }

  /**
   * Generic form of get that returns the argument matching the level; EXPERT reaches the default
   * branch.
   */
  public static <E> E getObject(AIDifficulty difficulty, E veryEasy, E easy, E medium, E hard, E expert) {
    switch (difficulty) {
      case VERY_EASY: {
        return veryEasy;
      }
      case EASY: {
        return easy;
      }
      case MEDIUM: {
        return medium;
      }
      case HARD: {
        return hard;
      }
      default: {
        return expert;
      }
    }
  }

  private final int difficultyLevel;

  AIDifficulty(int difficultyLevel) {
    this.difficultyLevel = difficultyLevel;
  }

  /**
   * Repeats a star character once per level, so HARD gives four stars.
   */
  public String getStarDescription() {
    return Strings.repeat("\u2605", difficultyLevel);
  }
}
