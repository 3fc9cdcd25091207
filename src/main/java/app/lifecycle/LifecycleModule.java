package app.lifecycle;

/** Module of the tile-spec and scene-manager bindings; providers only null-check it. */
public class LifecycleModule {
}
