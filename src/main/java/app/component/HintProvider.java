/*
 * Passes through the DefaultBoardLayout from the wrapped provider, failing with a
 * NullPointerException if that provider gives null.
 */
package app.component;

import app.boardui.BoardLayout;

import java.util.Objects;

import javax.inject.Provider;

public final class HintProvider implements Provider
{
    public final CheckersBase module;
    public final Provider<BoardLayout.DefaultBoardLayout> layoutProvider;

    public HintProvider(CheckersBase checkersBase, Provider<BoardLayout.DefaultBoardLayout> layoutProvider)
    {
        this.module = checkersBase;
        this.layoutProvider = layoutProvider;
    }

    @Override
    public final Object get()
    {
        CheckersBase checkersBase = this.module;
        BoardLayout.DefaultBoardLayout layout = layoutProvider.get();
        // The module check runs only after the layout provider has been called, so a null module
        // still triggers that provider first.
        Objects.requireNonNull(checkersBase);
        Objects.requireNonNull(layout,
                "Cannot return null from a non-@Nullable @Provides method");
        return layout;
    }
}
