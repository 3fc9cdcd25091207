package config;

/**
 * Module of the object graph whose product tier binding is FREE (SessionProvider).
 */
public final class TierModule {
}
