package app.engine;

/** Engine settings binding of the checkers module. */
public class EngineSettings {
}
