package app.license;

/** Regional rule or market variant of a game. */
public enum Variant {
    WORLDWIDE, AMERICAN, BRAZILIAN, DUTCH, FRENCH, GERMAN, ITALIAN, RUSSIAN, SPANISH, THAI, VIETNAMESE
}
