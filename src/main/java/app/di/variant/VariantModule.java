package app.di.variant;

/** Module of the game-variant binding (ProviderFactory kind 2); providers only null-check it. */
public class VariantModule {
}
