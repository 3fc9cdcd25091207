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
   * and gets e.
   */
  public static int get(AIDifficulty difficulty, int a, int b, int c, int d, int e) {
    switch (difficulty) {
      case VERY_EASY: {
        return a;
      }
      case EASY: {
        return b;
      }
      case MEDIUM: {
        return c;
      }
      case HARD: {
        return d;
      }
      default: {
        return e;
      }
    }
  }

  /**
   * Same selection as get, for any value type.
   */
  public static <E> E getObject(AIDifficulty difficulty, E a, E b, E c, E d, E e) {
    switch (difficulty) {
      case VERY_EASY: {
        return a;
      }
      case EASY: {
        return b;
      }
      case MEDIUM: {
        return c;
      }
      case HARD: {
        return d;
      }
      default: {
        return e;
      }
    }
  }

  private final int difficultyLevel;

  AIDifficulty(int difficultyLevel) {
    this.difficultyLevel = difficultyLevel;
  }

  /**
   * One star per level, so HARD gives four stars.
   */
  public String getStarDescription() {
    return Strings.repeat("\u2605", difficultyLevel);
  }
}
