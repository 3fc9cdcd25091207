package app.game;

import ui.view.BoardParams;

/** A parental lock over sound and undo: while locked, the screen asks to unlock instead of acting. */
public interface AccessLock {
    boolean isLocked();

    void requestUnlock(BoardParams screen);
}
