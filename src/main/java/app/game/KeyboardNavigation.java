package app.game;

/** Tells whether focus moves by keyboard (TV, desktop) as well as by controller. */
public interface KeyboardNavigation {
    boolean isEnabled();
}
