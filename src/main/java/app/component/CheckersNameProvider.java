/*
 * Supplies a new GameIdentity.Name holding "Checkers" each time get is called; the module
 * reference is null-checked and plays no other part.
 */
package app.component;

import app.arcade.GameIdentity;

import java.util.Objects;

import javax.inject.Provider;

public final class CheckersNameProvider implements Provider
{
    public final CheckersBase module;

    public CheckersNameProvider(CheckersBase checkersBase)
    {
        this.module = checkersBase;
    }

    @Override
    public final Object get()
    {
        Objects.requireNonNull(this.module);
        return new GameIdentity.Name("Checkers");
    }
}
