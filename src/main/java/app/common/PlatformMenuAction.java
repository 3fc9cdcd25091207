package app.common;

import callbacks.Callback;
import ui.view.BoardParams;

/**
 * The desktop menu's help entry; like MainMenu's entry under the same SearchOptions flag and label,
 * it opens the help screen.
 */
public final class PlatformMenuAction implements Callback<BoardParams> {
  public static final PlatformMenuAction INSTANCE = new PlatformMenuAction();

  private PlatformMenuAction() {
  }

  @Override
  public void accept(BoardParams params) {
    params.showHelpScreen();
  }
}
