package game;

/** A move that carries a search score. */
public interface GameMove {
    int getValue();

    void setValue(int value);
}
