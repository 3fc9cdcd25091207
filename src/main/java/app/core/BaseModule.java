package app.core;

/** Base of the game module; it has no members. */
public class BaseModule {
}
