/*
 * Factory that builds a BaseMenu for a controller and resolution.
 */
package app.boardui;

import geometry.Cache;
import ui.view.BoardParams;

public interface ScreenCreator {
    BaseMenu create(
            BoardParams controller,
            Cache resolution);
}
