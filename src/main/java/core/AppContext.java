package core;

/**
 * Marker type of a constructor argument that IntHolder ignores.
 */
public final class AppContext {
}
