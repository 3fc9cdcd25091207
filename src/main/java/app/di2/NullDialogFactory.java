package app.di2;

import app.boardui.BaseScreen;
import app.boardui.MenuFactory;
import app.cache.Cache;
import ui.view.BoardParams;

/**
 * Always returns null, so callers must cope with having no screen.
 */
public final class NullDialogFactory implements MenuFactory {
  public static final NullDialogFactory INSTANCE = new NullDialogFactory();

  @Override
  public final BaseScreen create(BoardParams param, Cache c) {
    return null;
  }
}
