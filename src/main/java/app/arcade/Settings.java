package app.arcade;

/** Shows the score board. */
public interface Settings {
    void showScoreBoard();

    /** Closes what showScoreBoard opened; a score board that is a screen of the game has nothing to close. */
    default void close() {
    }
}
