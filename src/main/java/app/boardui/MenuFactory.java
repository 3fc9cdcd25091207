/*
 * Creates a Screen from board parameters and a world size.
 */
package app.boardui;

import geometry.Cache;
import ui.view.BoardParams;

public interface MenuFactory {
  Screen create(
    BoardParams boardParams,
    Cache worldsize
  );
}
