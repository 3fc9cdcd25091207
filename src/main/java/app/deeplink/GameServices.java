/*
 * Groups a preferences object, a save storage and the observable board parameters into one holder
 * whose references are fixed at construction.
 */
package app.deeplink;

import app.component.Describable;

import ui.view.BoardParams;

import util.observable.ObservableValue;

public class GameServices {

  public final Describable preferences;
  public final SaveStorage storage;
  public final ObservableValue<BoardParams> screens;

  public GameServices(Describable preferences, SaveStorage storage,
      ObservableValue<BoardParams> screens) {
    this.preferences = preferences;
    this.storage = storage;
    this.screens = screens;
  }
}
