/*
 * Mode 0 reads a boolean preference through the context's storage and vibrates only if it is true;
 * any non-zero mode, not just 1, falls through to performUndo.
 */
package game.actions;

import storage.Scoreboard;

import com.badlogic.gdx.Gdx;

/**
 * Vibrates when the preference allows it (mode 0), otherwise tries an undo.
 */
public final class VibrateAction implements Runnable {
  public final int             mode;
  public final GameBoardScreen game;

  public VibrateAction(final GameBoardScreen game, final int mode) {
    this.mode = mode;
    this.game = game;
  }

  public final void run() {
    switch(mode)
    {
      case 0:
        try
        {
          final Scoreboard storage = game.context.storage;
          boolean vibrate = false;
          // A failed read counts as false, and the outer catch drops any exception from vibrate,
          // so mode 0 never throws a RuntimeException.
          try
          {
            vibrate = storage.preferences.getBoolean("VIBRATION");
          }
          catch (RuntimeException e)
          {}
          if (vibrate)
          {
            Gdx.input.vibrate(200);
          }
        }
        catch (RuntimeException e)
        {}
        return;
      default:
        game.performUndo();
        return;
    }
  }
}
