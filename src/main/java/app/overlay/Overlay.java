package app.overlay;

/**
 * An opaque binding passed to the main menu factory; nothing reads it.
 */
public class Overlay {
}
