package config;

/** Module of the product-tier binding (SessionProvider kind 5). */
public class TierModule {
}
