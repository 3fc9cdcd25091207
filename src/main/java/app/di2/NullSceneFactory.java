/*
 * A ScreenCreator whose create ignores its arguments and always returns null; INSTANCE is its
 * single shared object.
 */
package app.di2;

import app.boardui.BaseMenu;
import app.boardui.ScreenCreator;
import geometry.Cache;
import ui.view.BoardParams;

public final class NullSceneFactory implements ScreenCreator {
  public static final NullSceneFactory INSTANCE = new NullSceneFactory();

  @Override
  public final BaseMenu create(BoardParams boardParams, Cache cache) {
    return null;
  }
}
