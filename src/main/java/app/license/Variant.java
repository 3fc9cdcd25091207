package app.license;

/** The regional rules or market of a game's edition. */
public enum Variant {
  WORLDWIDE,
  AMERICAN,
  BRAZILIAN,
  DUTCH,
  FRENCH,
  GERMAN,
  ITALIAN,
  RUSSIAN,
  SPANISH,
  THAI,
  VIETNAMESE
}
