package board;

/** Static facts of the board a game is played on. */
public interface GameState<COORD> {
    String getBoardName();
}
