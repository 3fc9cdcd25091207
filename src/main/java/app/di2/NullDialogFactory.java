/*
 * A MenuFactory whose create ignores its arguments and always returns null; INSTANCE is its single
 * shared object.
 */
package app.di2;

import app.boardui.Screen;
import app.boardui.MenuFactory;
import geometry.Cache;
import ui.view.BoardParams;

public final class NullDialogFactory implements MenuFactory {
  public static final NullDialogFactory INSTANCE = new NullDialogFactory();

  @Override
  public final Screen create(BoardParams boardParams, Cache cache) {
    return null;
  }
}
