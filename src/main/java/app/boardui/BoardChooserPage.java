/*
 * Lets the user pick a board texture from boardModel's list and saves the picked item through
 * boardModel. The constructor hands the shared services to ItemListScreen and adds one action
 * button to the top bar before laying the screen out. The items are read from boardModel.textures
 * on each loadItems call.
 */
package app.boardui;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import app.arcade.AnalyticsClient;
import app.arcade.PieceSetStore;
import events.EventBus;
import events.GameEvent;
import geometry.Cache;
import ui.view.BoardParams;
import widgets.WidgetFactory;

import java.util.List;
import java.util.Objects;

@AutoFactory
public class BoardChooserPage extends ItemListScreen {

  public final BoardTextureOption boardModel;

  public BoardChooserPage(
    @Provided WidgetFactory uiFactory,
    @Provided EventBus<GameEvent> eventBus,
    @Provided BoardTextureOption boardModel,
    @Provided GameView gameView,
    @Provided AnalyticsClient analyticsClient,
    @Provided PieceSetStore pieceSetStore,
    BoardParams boardParams,
    Cache cache
  ) {
    super(
      uiFactory,
      eventBus,
      gameView,
      analyticsClient,
      pieceSetStore,
      boardParams
    );
    this.boardModel = boardModel;
    topBarActors.add(createActionButton());
    layout(cache);
  }

  @Override
  public List<ItemListHolder.EmptyItem> loadItems() {
    // Returns the model's own list reference, not a copy.
    return boardModel.textures.items;
  }

  @Override
  public void onItemSelected(NamedItem item) {
    // Any item that is not an ItemListHolder.EmptyItem throws ClassCastException.
    boardModel.save((ItemListHolder.EmptyItem) item);
  }

  @Override
  public String getItemImageKey(NamedItem item) {
    // The cast and the null check reject a wrong or null item with an exception. Otherwise the
    // result is null, so no image key is ever given.
    Objects.requireNonNull((ItemListHolder.EmptyItem) item);
    return null;
  }

  @Override
  public String getScreenName() {
    return "Board Chooser";
  }

  @Override
  public Cache getItemSize() {
    return new Cache(250.0f, 200.0f);
  }
}
