package render;

/** Renders the game state for the presenter. */
public interface Renderer {
}
