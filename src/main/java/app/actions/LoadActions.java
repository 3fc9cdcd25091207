package app.actions;

import callbacks.Callback;
import ui.view.BoardParams;

/** The desktop menu's "Load Game" action. */
public final class LoadActions {
  public static final Callback<BoardParams> LOAD = BoardParams::loadGame;

  private LoadActions() {
  }
}
