package app.engine;

/** Runs the engine for the match controller. */
public class EngineRunner {
}
