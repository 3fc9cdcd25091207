package gamemodel;

/**
 * Read-only view of a game that the AI engines are given.
 */
public interface Game<TYPE, COORD, MOVE> {
  int getMoveCount();
}
