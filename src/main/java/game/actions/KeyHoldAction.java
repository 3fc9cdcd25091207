/*
 * Calls the screen's handleKeyDown with the stored key and held flag only if libGDX still reports
 * that key pressed when the action runs, so a delayed run after release does nothing.
 */
package game.actions;

import com.badlogic.gdx.Gdx;

public final class KeyHoldAction implements Runnable {
  public final GameBoardScreen game;
  public final int             key;
  public final boolean         held;

  @Override
  public final void run() {
    if (Gdx.input.isKeyPressed(key)) {
      game.handleKeyDown(key, held);
    }
  }

  public KeyHoldAction(
      final GameBoardScreen game,
      final int key,
      final boolean held) {
    this.game = game;
    this.key = key;
    this.held = held;
  }
}
