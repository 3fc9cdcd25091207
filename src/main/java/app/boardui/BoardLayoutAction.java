/*
 * Runnable that acts on its owner BoardLayout according to an action code fixed at construction:
 * code 0 drives boardParams, and any other code closes settings.
 */
package app.boardui;

import events.StatusEvent;

public final class BoardLayoutAction implements Runnable {

  public final int action;
  public final BoardLayout owner;

  public BoardLayoutAction(BoardLayout owner, int action) {
    this.action = action;
    this.owner = owner;
  }

  @Override
  public final void run() {
    switch (action) {
      case 0:
        int state = owner.state;
        // Only states 1 and 2 do anything; any other state leaves boardParams untouched.
        if (state == 1) {
          owner.boardParams.begin();
        } else if (state == 2) {
          owner.boardParams.finish();
        }
        break;
      default:
        owner.eventBus.dispatch(new StatusEvent(9));
        owner.settings.close();
    }
  }
}
