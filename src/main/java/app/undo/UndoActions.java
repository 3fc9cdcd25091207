package app.undo;

import callbacks.Callback;
import ui.view.BoardParams;

/** The desktop menu's "Undo" action. */
public final class UndoActions {
  public static final Callback<BoardParams> UNDO = BoardParams::requestUndo;

  private UndoActions() {
  }
}
