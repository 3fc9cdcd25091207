package app.arcade;

/** Shows the score board. */
public interface Settings {
    void showScoreBoard();
}
