/*
 * Supplies a new ThemeMenu.ThemeHolder for the key "background" on each get, so no two calls
 * return the same holder; the module is only null-checked.
 */
package app.component;

import app.boardui.ThemeMenu;

import java.util.Objects;

import javax.inject.Provider;

public final class BackgroundProvider implements Provider
{
    public final CheckersBase module;

    public BackgroundProvider(CheckersBase checkersBase)
    {
        this.module = checkersBase;
    }

    @Override
    public final Object get()
    {

        Objects.requireNonNull(this.module);
        return new ThemeMenu.ThemeHolder("background");
    }
}
