package game.actions;

/**
 * Clears the screen's gesture lock (mode 0) or requests installation through the context (other modes).
 */
public final class ResetFlagOrRefreshAction implements Runnable {
  public final int             mode;
  public final GameBoardScreen game;

  public ResetFlagOrRefreshAction(final GameBoardScreen game, final int mode) {
    this.mode = mode;
    this.game = game;
  }

  public final void run() {
    switch(mode)
    {
      // Only mode 0 clears the lock; every other mode, negatives included, requests installation.
      case 0:
        game.gestureLocked = false;
        return;
      default:
        game.context.installHandler.requestInstall();
        return;
    }
  }
}
