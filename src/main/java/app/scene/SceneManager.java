package app.scene;

/** Manages the scenes; bound in the lifecycle module. */
public class SceneManager {
}
