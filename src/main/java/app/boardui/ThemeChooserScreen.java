/*
 * Item-list screen for choosing a theme. Items come from ThemeMenu.listOptions, each is shown
 * through a background image key with a fixed Cache(200, 350) item size, and selecting one saves
 * it through ThemeMenu. The top bar gets a piece-set button and a texture button only when there
 * is more than one choice of each, followed by an action button. The size passed to the
 * constructor drives the first layout.
 */
package app.boardui;

import app.arcade.AnalyticsClient;
import app.arcade.PieceSetStore;
import ui.view.BoardParams;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import events.EventBus;
import events.GameEvent;
import geometry.Cache;
import text.Strings;
import widgets.WidgetFactory;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class ThemeChooserScreen extends ItemListScreen<ThemeList.ThemeItem> {

  public final ThemeMenu chooser;
  public final BoardTextureOption textureOption;
  public final BoardPieceScreen pieceSetOption;

  public ThemeChooserScreen(
      @Provided WidgetFactory widgetFactory,@Provided EventBus<GameEvent> gameEventBus,
      @Provided ThemeMenu chooser,
      @Provided GameView wallet,
      @Provided AnalyticsClient analyticsClient,
      @Provided PieceSetStore pieceSetStore,
      @Provided BoardPieceScreen pieceSetOption,
      @Provided BoardTextureOption textureOption,
      BoardParams boardParams,
      Cache size) {
    super(widgetFactory, gameEventBus, wallet, analyticsClient, pieceSetStore, boardParams);
    this.chooser = chooser;
    this.pieceSetOption = pieceSetOption;
    this.textureOption = textureOption;
    // Buttons are collected first and appended to the top bar in one step, before layout(size)
    // runs, so the layout includes them.
    List<Actor> list = new ArrayList<>();
    // With one piece set or none there is nothing to switch between, so the button is left out;
    // two or more sets show it.
    if (pieceSetOption.pieceSet.pieces.size() > 1) {
      list.add(
          this.widgets.createButton(
              Strings.get(47),
              new MenuCommand(controller, 5)));
    }
    // The same rule applies to textures, counted from the list that BoardTextureOption offers.
    if (textureOption.textures.items.size() > 1) {
      list.add(
              this.widgets.createButton(
                      Strings.get(49),
                      new ScreenAction(controller, 3)));
    }
    // The action button always comes last in the bar.
    list.add(createActionButton());
    topBarActors.addAll(list);
    layout(size);
  }

  @Override
  public void onItemSelected(ThemeList.ThemeItem item) {
    chooser.save(item);
  }

  @Override
  public String getItemImageKey(ThemeList.ThemeItem item) {
    // The key depends on the item together with the analytics client and piece-set store inherited
    // from the superclass.
    return ThemeList.ThemeItem.backgroundFileName(item, analyticsClient, pieceSetStore);
  }

  @Override
  public List<ThemeList.ThemeItem> loadItems() {
    return chooser.listOptions();
  }

  @Override
  public Cache getItemSize() {
    return new Cache(200, 350);
  }

  @Override
  public String getScreenName() {
    return "Theme Chooser";
  }
}
