package game.actions;

import events.FlowEvent;

/**
 * Dispatches a flow event (mode 0) or exits through the context (other modes).
 */
public final class DispatchAction implements Runnable {
  public final int             mode;
  public final GameBoardScreen game;

  public DispatchAction(final GameBoardScreen game, final int mode) {
    this.mode = mode;
    this.game = game;
  }

  public final void run() {
    switch(mode)
    {
      // Only mode 0 dispatches the event; every other mode, negatives included, exits.
      case 0:
        game.context.eventQueue.dispatch(new FlowEvent(7));
        return;
      default:
        game.context.exitAction.exitApp();
        return;
    }
  }
}
