package app.game;

/** The game's view: redrawn after the position changed outside normal play (undo, load). */
public interface MenuItem<TYPE, COORD, DIM, MOVE> {
    void refresh();

    /** The session changed (an online match update): redraw. */
    default void notifyChanged() {
        refresh();
    }
}
