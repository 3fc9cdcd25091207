/*
 * Factory contract that builds a SettingsPage from board parameters and a Cache size.
 */
package app.boardui;

import ui.view.BoardParams;
import geometry.Cache;

public interface GameScreenFactory {
  SettingsPage create(BoardParams boardParams, Cache cache);
}
