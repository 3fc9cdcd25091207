/*
 * Builds a screen listing up to 100 games from the catalog for the current platform, below a row
 * of two buttons, an icon and a "More Games" title. The constructor fetches the entries once and
 * creates the buttons, label, table and scroll pane, then calls layout, which reads all of them.
 * layout can run again with a new Cache. It clears the screen and the inner table first, so rows
 * are rebuilt rather than added twice. Each game row has a label and a button that run the same
 * EntryTask.
 */
package app.boardui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import app.arcade.GameCatalog;
import app.arcade.GameEntry;
import app.arcade.Settings;
import app.platform.Platform;
import text.Strings;
import input.ClickAction;
import layout.LayoutUtil;
import geometry.Cache;
import tasks.EntryTask;
import ui.view.BoardParams;
import widgets.WidgetFactory;
import widgets.ButtonWidget;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class AppsPage extends Screen {

  public final Settings settings;
  public final List<GameEntry> items;
  public final WidgetFactory uiFactory;
  public final Table table;
  public final ScrollPane scrollPane;
  public final List<Actor> buttons;
  public final Label moreGamesLabel;
  public final BoardParams listener;

  public AppsPage(
    @Provided WidgetFactory uiFactory,
    @Provided Platform platform,
    @Provided GameCatalog catalog,
    @Provided Settings settings,
    BoardParams listener,
    Cache cache
  ) {
    super();
    this.settings = settings;
    // The entry list is taken once here, and later layout calls reuse it without asking the
    // catalog again.
    items = catalog.entriesFor(platform);
    this.uiFactory = uiFactory;
    this.listener = listener;
    // DispatchAction with index 4 calls closeScreen when run.
    final ButtonWidget backButton = uiFactory.createButton(
      Strings.get(2),
      new DispatchAction(listener, 4)
    );
    backButton.state.highlighted = true;
    final ButtonWidget boardButton = uiFactory.createButton(
      Strings.get(4),
      new MenuCommand(listener, 2)
    );
    buttons = new ArrayList<Actor>();
    buttons.add(backButton);
    buttons.add(boardButton);
    moreGamesLabel = uiFactory.createStyledLabel("More Games", uiFactory.text.getTitleFont());
    table = new Table();
    scrollPane = uiFactory.createScrollPane(table);

    // This call must stay last, because layout reads buttons, moreGamesLabel, table and
    // scrollPane, which are all assigned above.
    layout(cache);
  }

  @Override
  public String getScreenName() {
    return "More Apps";
  }

  @Override
  public boolean hasBackButton() {
    return false;
  }

  @Override
  public void layout(Cache cache) {
    validate();
    clearChildren();
    final float rowWidth = cache.width;
    final float cellSize = 150;
    add(
      LayoutUtil.buildRow(
        rowWidth,
        cellSize,
        buttons
      )
    )
      .prefWidth(rowWidth)
      .top();
    row();

    add(uiFactory.createIcon(Strings.get(30)));
    row();
    add(moreGamesLabel);
    row().padTop(50.0f);

    add(scrollPane).expand().padBottom(50.0f);
    table.clearChildren();
    int i = 0;
    for (final GameEntry game : items) {
      // The counter is increased before the check, so entries 1 to 100 are added and the loop
      // stops at the 101st. With 150 entries, 50 are never shown.
      if (++i > 100) {
        break;
      }
      final Label label = uiFactory.createLabel(game.name);
      label.setAlignment(Align.left);
      table.add(label).minWidth(600.0f).padLeft(30.0f);
      // One EntryTask instance serves both the label click and the row button.
      final EntryTask action = new EntryTask(this, game, 5);
      label.addListener(new ClickAction(action));
      table
        .add(uiFactory.createButton(Strings.get(30), action))
        .prefWidth(cellSize)
        .prefHeight(cellSize);
      table.row().padTop(70.0f);
    }
  }

  @Override
  public void onHide() {}
}
