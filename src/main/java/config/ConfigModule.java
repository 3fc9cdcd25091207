package config;

/**
 * Module of the object graph that provides nothing of its own.
 */
public final class ConfigModule {
}
