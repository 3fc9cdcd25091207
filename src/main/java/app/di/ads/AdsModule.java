package app.di.ads;

/** Holds the ads bindings (ProviderFactory kind 1 builds the AdsConfig). */
public final class AdsModule {
}
