package common;

/** The randomness policy kept in Chance.source; DEFAULT draws from one Random per thread (Chance). */
public enum Rules {
    DEFAULT
}
