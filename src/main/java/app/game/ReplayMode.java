package app.game;

/** Tells whether a finished game is being replayed (the board then takes no zoom). */
public interface ReplayMode {
    boolean isActive();
}
