/*
 * Navigator that, on notifyAction, dispatches ActionEvent(5) to the game event bus and then shows
 * the score board through Settings.
 */
package ui.view;

import app.arcade.Settings;

import events.ActionEvent;
import events.EventBus;
import events.GameEvent;

public class ActionNotifier implements Navigator {

  public final EventBus<GameEvent> queue;
  public final Settings settings;

  public ActionNotifier(EventBus<GameEvent> queue, Settings settings) {
    this.queue = queue;
    this.settings = settings;
  }

  @Override
  public void notifyAction() {
    queue.dispatch(new ActionEvent(5));
    settings.showScoreBoard();
  }
}
