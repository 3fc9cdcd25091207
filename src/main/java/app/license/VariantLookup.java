package app.license;

import app.platform.Platform;

/** Finds the published variant of a game for a store platform. */
public final class VariantLookup {
    private VariantLookup() {
    }

    public static GameVariant lookup(LicenseInfo game, Variant variant, Platform platform) {
        return new GameVariant(game, variant, platform);
    }
}
