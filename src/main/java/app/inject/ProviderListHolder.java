package app.inject;

/** The unused third argument of ProviderSetFactory's constructor; callers pass null. */
public final class ProviderListHolder {
}
