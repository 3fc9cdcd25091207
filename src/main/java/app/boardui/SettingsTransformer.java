/*
 * Maps one board dimension to another board dimension.
 */
package app.boardui;

import grid.Dimension2i;

public interface SettingsTransformer {

    Dimension2i transform(Dimension2i board);

}
