/*
 * Builds one "New Game" menu item per configured difficulty level, in the list's order. Each label
 * joins the prefix with the configurator's description for that level. Each action wraps a
 * DispatchRunnable, carrying this source and the level, inside a RunnableAdapter tied to the event
 * bus.
 */
package app.menu;

import app.ai.DifficultyList;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import events.EventBus;
import events.GameEvent;
import tasks.DispatchRunnable;
import tasks.RunnableAdapter;
import ui.view.BoardParams;
import util.observable.ObservableValue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class MenuItemSourceImpl implements MenuItemSource {

  public final Executor executor;
  public final EventBus<GameEvent> eventBus;
  public final AIDifficultyRenderingConfigurator configurator;
  public final ObservableValue<BoardParams> boardParams;
  public final DifficultyList levels;
  public final TwoPlayerBoardGameSettings settings;

  public MenuItemSourceImpl(Executor executor,
                            EventBus<GameEvent> eventBus,
                            AIDifficultyRenderingConfigurator configurator,
                            ObservableValue<BoardParams> boardParams,
                            DifficultyList levels,
                            TwoPlayerBoardGameSettings settings) {
    this.executor = executor;
    this.eventBus = eventBus;
    this.configurator = configurator;
    this.boardParams = boardParams;
    this.levels = levels;
    this.settings = settings;
  }

  @Override
  public List<MenuItem> getItems() {
    // A fresh mutable list is built on each call, and an empty level list gives an empty menu.
    final List<MenuItem> items = new ArrayList<>();
    String descPrefix = "New Game - ";

    for (AIDifficulty d : levels.levels) {
      String desc = configurator.getDescription(d);

      StringBuilder name = new StringBuilder(descPrefix);
      // Example: a description of Hard gives the label "New Game - Hard", and the null key leaves
      // the item without a shortcut.
      items.add(MenuItem.createWithKey(
          name.append(desc).toString(),

          null,

          new RunnableAdapter(
              eventBus,
              new DispatchRunnable(this, d, 6),
              4
          )
      ));
    }

    return items;
  }
}
