package app.game;

/** The game flow binding of the render module. */
public class GameFlow {
}
