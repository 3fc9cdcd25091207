package app.arcade;

/** The store's side of the game (RatingService): the score board, and the upgrade's store page. */
public interface Settings {
    void showScoreBoard();

    /** The free edition's upgrade button: the paid edition's store page. */
    void close();
}
