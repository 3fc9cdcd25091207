/*
 * Menu screen with three online entries (quick game, new game and current games), each bound to an
 * action on boardParams. The constructor and layout both store the world width in menuWidth and
 * then call PageLayouts.populate, so each relayout rebuilds the menu at the new width. The footer
 * holds one secondary button bound to a UiSetupTask.
 */
package app.boardui;

import app.action.UiSetupTask;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import widgets.ButtonWidget;
import geometry.Cache;
import com.google.common.collect.ImmutableList;
import locale.LocalizedText;
import text.Strings;
import ui.view.BoardParams;
import layout.LayoutUtil;
import widgets.WidgetFactory;

import java.util.List;

/**
 * Online menu with three entries. It acts both as the screen and as the section source passed to
 * PageLayouts.
 */
@AutoFactory
public class OnlineMenu extends Screen
    implements SectionSource {
  public final WidgetFactory
    widgetFactory;
  public final LocalizedText strings;
  public final BoardParams boardParams;
  public float menuWidth;

  public OnlineMenu(
    @Provided LocalizedText strings,
    @Provided
    WidgetFactory widgetFactory,
    BoardParams boardParams,
    Cache worldsize
  ) {
    this.strings = strings;
    this.widgetFactory = widgetFactory;
    this.boardParams = boardParams;
    // The fields and menuWidth are set before populate, which receives this as the section
    // source, and getHeader and getFooter read menuWidth.
    validate();
    menuWidth = worldsize.width;
    PageLayouts.populate(
      this,
      this,
      menuWidth,
      widgetFactory
    );
  }

  /**
   * Builds a new immutable list on each call, translating each label in the board_common
   * namespace.
   */
  @Override
  public List<LabeledAction>
    getEntries() {
    return ImmutableList.of(
      new LabeledAction(
        strings.translate(
          "board_common",
          "Quick Game"
        ),
        new DispatchAction(
          boardParams,
          6
        )
      ),
      new LabeledAction(
        strings.translate(
          "board_common",
          "New Game"
        ),
        new MenuCommand(
          boardParams,
          4
        )
      ),
      new LabeledAction(
        strings.translate(
          "board_common",
          "Current Games"
        ),
        new ScreenAction(
          boardParams,
          2
        )
      )
    );
  }

  /**
   * Uses the same menuWidth as the footer, so the header and footer rows share one width.
   */
  @Override
  public Table getHeader() {
    return PageLayouts.buildHeader(
      widgetFactory,
      boardParams,
      menuWidth
    );
  }

  /**
   * The footer row spans menuWidth, so it follows the last layout width.
   */
  @Override
  public Table getFooter() {
    ButtonWidget buttonWidget =
      widgetFactory.createSecondaryButton(
        Strings.get(1),
        new UiSetupTask(
          this,
          3
        )
      );
    return LayoutUtil.buildRow(
      menuWidth,
      150,
      buttonWidget
    );
  }

  @Override
  public String getScreenName() {
    return "MenuOnline";
  }

  @Override
  public String getTitle() {
    return strings.translate(
      "board_common",
      "Play Online"
    );
  }

  @Override
  public boolean hasBackButton() {
    return false;
  }

  @Override
  public void onHide() {}

  /**
   * Repeats the constructor's steps, so the header, entries and footer follow the new width.
   */
  @Override
  public void layout(Cache worldsize) {
    validate();
    menuWidth = worldsize.width;
    PageLayouts.populate(
      this,
      this,
      menuWidth,
      widgetFactory
    );
  }
}
