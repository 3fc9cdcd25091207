package app.config;

/** Which game/rule variant this build is. */
public enum GameVariant {
  CHECKERS_ITALIAN
}
