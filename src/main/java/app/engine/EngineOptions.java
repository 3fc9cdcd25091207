package app.engine;

/** Engine options handed to the match controller. */
public class EngineOptions {
}
