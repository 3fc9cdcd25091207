/*
 * Supplies a new MainMenu.FeatureFlags built with false on every get; the module is only
 * null-checked and does not shape the result.
 */
package app.component;

import app.boardui.MainMenu;

import java.util.Objects;

import javax.inject.Provider;

public final class AudioProvider implements Provider
{
    public final CheckersBase module;

    public AudioProvider(CheckersBase checkersBase)
    {
        this.module = checkersBase;
    }

    @Override
    public final Object get()
    {
        Objects.requireNonNull(this.module);
        return new MainMenu.FeatureFlags(false);
    }
}
