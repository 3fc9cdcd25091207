/*
 * Supplies a fresh AdConfig.AdFreeFlag built with false on each get, after a null check on the
 * module, which adds nothing else.
 */
package app.component;

import app.ads.AdConfig;

import java.util.Objects;

import javax.inject.Provider;

public final class AdFreeProvider implements Provider
{
    public final CheckersBase module;

    public AdFreeProvider(CheckersBase checkersBase)
    {
        this.module = checkersBase;
    }

    @Override
    public final Object get()
    {
        Objects.requireNonNull(this.module);
        return new AdConfig.AdFreeFlag(false);
    }
}
