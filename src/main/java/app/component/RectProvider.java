/*
 * Supplies a new BoardStyle sized by a Dimension2i of 0 by 0 on every get; the module is only
 * null-checked.
 */
package app.component;

import board.style.BoardStyle;
import grid.Dimension2i;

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
        return new BoardStyle(new Dimension2i(0, 0));
    }
}
