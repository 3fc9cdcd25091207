package core;

/**
 * The engine binding that EngineProvider hands on; nothing reads it yet.
 */
public final class GameEngine {
}
