package app.component;

import app.style.Styles;

import java.util.Objects;

import javax.inject.Provider;

public final class RectProvider implements Provider
{
    public final CheckersBase module;

    public RectProvider(CheckersBase checkersBase)
    {
        this.module = checkersBase;
    }

    @Override
    public final Object get()
    {
        Objects.requireNonNull(this.module);
        // Both style values are zero, and a new BoardStyle is created on each call.
        return new Styles.BoardStyle(0.0F, 0.0F);
    }
}
