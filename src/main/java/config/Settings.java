package config;

/**
 * Settings handed to the move evaluator; it keeps them but reads nothing from them yet.
 */
public final class Settings {
}
