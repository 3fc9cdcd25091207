package app.locale;

/** Module of the locale and game-catalog bindings; providers only null-check it. */
public class ServiceConfig {
}
