package app.player;

/** One player's outcome of a finished game. */
public enum GameResult {
    WIN,
    LOSS,
    TIE
}
