package app.di2;

/** Module of the search-options binding (ProviderFactory kind 4); providers only null-check it. */
public class SearchModule {
}
