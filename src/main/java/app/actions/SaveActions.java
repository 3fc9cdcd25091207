package app.actions;

import callbacks.Callback;
import ui.view.BoardParams;

/** The desktop menu's "Save Game" action. */
public final class SaveActions {
  public static final Callback<BoardParams> SAVE = BoardParams::saveGame;

  private SaveActions() {
  }
}
