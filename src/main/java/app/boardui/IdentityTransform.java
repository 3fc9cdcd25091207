/*
 * Returns the given board dimensions object unchanged.
 */
package app.boardui;

import grid.Dimension2i;

public class IdentityTransform implements SettingsTransformer {
    @Override
    public Dimension2i transform(Dimension2i board) {
        return board;
    }
}
