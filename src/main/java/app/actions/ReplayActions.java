package app.actions;

import callbacks.Callback;
import ui.view.BoardParams;

/** The desktop menu's "Replay Game" action: plays the game again from the start (the R key). */
public final class ReplayActions {
  public static final Callback<BoardParams> REPLAY = BoardParams::restartGame;

  private ReplayActions() {
  }
}
