package app.core;

/** Registry of the screens; bound in the checkers module. */
public class ScreenRegistry {
}
