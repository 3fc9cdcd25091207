package app.boardui;

/**
 * Entries are addressed by string key. update takes a key and a step and reports the outcome as a
 * boolean.
 */
public interface GameView {
    int getCount();

    void reset();

    boolean contains(String key);

    void close();

    void refresh();

    boolean update(String key, int step);
}
