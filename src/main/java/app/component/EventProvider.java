/*
 * Supplies a new object per get chosen by kind: kind 0 gives an EmptyMoveSource, any other kind a
 * BooleanFlag set to false. The module is null-checked in both cases but never shapes the value.
 */
package app.component;

import app.boardui.BooleanFlag;
import app.game.EmptyMoveSource;

import java.util.Objects;

import javax.inject.Provider;

public final class EventProvider implements Provider
{
    public final CheckersBase module;
    public final int kind;

    public EventProvider(CheckersBase checkersBase, int kind)
    {
        this.kind = kind;
        this.module = checkersBase;
    }

    @Override
    public final Object get()
    {
        switch (this.kind) {
            case 0: {
                Objects.requireNonNull(this.module);
                return new EmptyMoveSource<>();
            }
            default: {
                Objects.requireNonNull(this.module);
                return new BooleanFlag(false);
            }
        }
    }
}
