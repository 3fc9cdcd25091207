/*
 * Builds menu items from shared services held in public final fields. entryItem labels a catalog
 * entry with a platform prefix and wires it to a ClickHandler. item wraps a callback in an
 * ItemAction inside a RunnableAdapter. Both hand this assembler to their handlers.
 */
package app.menu;

import app.arcade.GameCatalog;
import app.arcade.GameEntry;
import app.arcade.Settings;
import app.boardui.BooleanFlag;
import app.dispatch.ClickHandler;
import app.platform.Platform;
import app.ui.RatingService;
import callbacks.Callback;
import events.EventBus;
import events.GameEvent;
import game.actions.SearchOptions;
import tasks.ItemAction;
import tasks.RunnableAdapter;
import ui.view.BoardParams;
import ui.view.Navigator;
import util.observable.ObservableValue;

import java.util.concurrent.Executor;

public final class MenuAssembler {

  public final Executor executor;
  public final BooleanFlag inputDevice;
  public final ObservableValue<BoardParams> boardParams;
  public final EventBus<GameEvent> eventBus;
  public final SearchOptions promo;
  public final Navigator navigator;
  public final GameCatalog gameCatalog;
  public final Settings settings;
  public final MenuItemSource gameList;
  public final MenuItemFactory menuFactory;
  public final DepthListener depthProvider;
  public final RatingService ratingService;

  public MenuAssembler(Executor executor,
                       BooleanFlag inputDevice,
                       ObservableValue<BoardParams> boardParams,
                       EventBus<GameEvent> eventBus,
                       SearchOptions promo,
                       Navigator navigator,
                       GameCatalog gameCatalog,
                       Settings settings,
                       MenuItemSource gameList,
                       MenuItemFactory menuFactory,
                       DepthListener depthProvider) {
    this.executor = executor;
    this.inputDevice = inputDevice;
    this.boardParams = boardParams;
    this.eventBus = eventBus;
    this.promo = promo;
    this.navigator = navigator;
    this.gameCatalog = gameCatalog;
    this.settings = settings;
    // The graph's Settings is the store's side of the game, which rates it too.
    this.ratingService = (RatingService) settings;
    this.gameList = gameList;
    this.menuFactory = menuFactory;
    this.depthProvider = depthProvider;
  }

  public final MenuItem entryItem(Platform platform, GameEntry entry) {
    // Example: OSX with an entry named Chess gives "Mac: Chess", and every other platform gets the
    // iPhone prefix.
    StringBuilder builder = new StringBuilder(platform == Platform.OSX ? "Mac" : "iPhone");

    // The null binding means the item gets no keyboard shortcut, so MenuKeyListener skips it.
    return MenuItem.createWithBinding(
        builder.append(": ").append(entry.name).toString(),
        null,
        new ClickHandler(this, entry,  platform, 2)
    );
  }

  /**
   * A null key gives an item with no shortcut. Otherwise MenuItem binds the key with the MENU
   * modifier, and the handler runs through a RunnableAdapter on the event bus.
   */
  public final MenuItem item(String title, Character key, Callback<BoardParams> handler) {
    return MenuItem.createWithKey(
        title,
        key,
        new RunnableAdapter(
            eventBus,
            new ItemAction(this, handler, 1),
            4
        )
    );
  }
}
