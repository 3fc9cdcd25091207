/*
 * Builds the main board screen. The constructor creates a row of buttons, some only on certain
 * platforms, tiers or flags, then sets stage 1, equalizes the buttons and applies the board
 * dimension. rebuildTable clears the screen, builds a header row from the buttons at the world
 * width, and hands it with the board and side widgets to a LayoutStrategy. DefaultBoardLayout fits
 * the board's aspect ratio into the space left under the header and shares what remains between
 * the side widgets: side by side in landscape, stacked in portrait. Both layout and setDimension
 * lead back into rebuildTable.
 */
package app.boardui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.tile.Dimension;

import app.action.DispatchTask;
import app.arcade.AnalyticsClient;
import app.arcade.InputHandler;
import app.arcade.Settings;
import app.dispatch.TaskRunnable;
import app.platform.Platform;
import app.board.Board;
import board.SideWidgets;
import board.style.BoardStyle;
import controls.ButtonGroup;
import widgets.ButtonWidget;
import events.EventBus;
import events.GameEvent;
import geometry.Cache;
import grid.Dimension2i;
import handlers.GoogleLink;
import handlers.MenuLink;
import cells.BoardCells;
import logging.Logger;
import logging.LoggerFactory;
import billing.ProductTier;
import text.Strings;
import ui.view.BoardParams;
import layout.LayoutUtil;
import widgets.WidgetFactory;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class BoardLayout extends Screen {
  public static final int DEFAULT_INDEX =
    0;
  public final Logger logger;

  public final ButtonWidget upgradeButton;
  public final ButtonWidget installButton;
  public final ButtonWidget optionButton;
  public final ButtonWidget statusButton;
  public final ButtonWidget titleButton;
  /**
   * Buttons in header order, collected once in the constructor and reused by every rebuildTable.
   */
  public final List<Actor> children;
  public final EventBus<GameEvent> eventBus;
  public final InputHandler inputHandler;
  public final LayoutStrategy layoutStrategy;
  public final BoardParams boardParams;
  public final BoardStyle boardStyle;
  public final BoardPadding padding;
  public final BooleanFlag config;
  public final WidgetFactory uiFactory;
  public final Settings settings;
  public final SideWidgets sideWidgets;
  public final Board<?, ?, ?> boardSource;

  /**
   * Available world area; layout replaces it, and rebuildTable reads this field, not a parameter.
   */
  public Cache worldSize;
  /**
   * Stage last passed to setStage; only 1, 2 and 3 change the button states.
   */
  public int state;

  /**
   * Board dimension last applied; setDimension compares against it to skip redundant rebuilds.
   */
  public Dimension dimension;

  /**
   * Order matters here. setStage needs both titleButton and statusButton, and the final
   * setDimension needs sideWidgets, boardSource, worldSize and a filled children list, because it
   * rebuilds the table from them.
   */
  public BoardLayout(
    @Provided LoggerFactory loggerFactory,
    @Provided Platform gdxPlatform,
    @Provided ProductTier productTier,
    @Provided WidgetFactory uiFactory,
    @Provided Dimension dimension,
    @Provided Settings settings,
    @Provided Platform instantPlatform,
    @Provided EventBus<GameEvent>
      eventBus,
    @Provided BoardStyle boardStyle,
    @Provided BoardPadding padding,
    @Provided
    LayoutStrategy
      layoutStrategy,
    @Provided BooleanFlag config,
    @Provided ModeFlag mode,
    @Provided
    InputHandler inputHandler,
    BoardParams boardParams,
    Cache worldSize,
    Board boardSource,
    SideWidgets sideWidgets
  ) {
    this.logger = loggerFactory
      .create(BoardLayout.class);
    this.settings = settings;
    this.eventBus = eventBus;
    this.config = config;
    this.layoutStrategy =
      layoutStrategy;
    this.boardStyle = boardStyle;
    this.uiFactory = uiFactory;
    this.padding = padding;
    this.worldSize = worldSize;
    this.boardParams = boardParams;

    // Must exist before setStage(1) runs, because setStage sets text and active state on both
    // titleButton and statusButton.
    this.titleButton = uiFactory
      .createButton(Strings.get(9), new BoardLayoutAction(this, 0));

    this.inputHandler =
      inputHandler;

    // The menu and undo buttons live only in children, not in fields.
    ButtonWidget menuButton =
      uiFactory.createButton(Strings.get(8), new DispatchAction(boardParams, 2));

    this.statusButton =
      uiFactory.createButton(getTitleText(), new DispatchTask(this, 5));

    ButtonWidget undoButton =
      uiFactory.createButton(Strings.get(10), new MenuLink(this, 7));

    // Created only when the mode flag equals 2; otherwise it stays null and is left out of
    // children.
    this.optionButton =
      (mode.mode == 2)
        ? uiFactory
            .createButton(Strings.get(43), new TaskRunnable(this, 6))
        : null;

    // Created only on the Google Instant platform.
    this.installButton =
      (instantPlatform
        == Platform.GOOGLE_INSTANT)
        ? uiFactory.createButton(
            Strings.get(36),
            new GoogleLink(this, 8)
          )
        : null;

    // Secondary-style button, created only for the free tier on OSX.
    this.upgradeButton =
      (gdxPlatform
          == Platform.OSX
          && productTier
            == ProductTier.FREE)
        ? uiFactory.createSecondaryButton(
            Strings.get(6),
            new BoardLayoutAction(this, 1)
          )
        : null;

    this.sideWidgets = sideWidgets;
    this.boardSource = boardSource;
    setStage(1);
    // Insertion order is the order the buttons reach the table: menu, status, whichever optional
    // buttons exist, and title last.
    this.children = new ArrayList<>();
    children.add(menuButton);
    children.add(statusButton);

    // The undo button is always created but is added only when config.value is true.
    if (config.value)
      children.add(undoButton);
    if (optionButton != null)
      children.add(optionButton);
    if (installButton != null)
      children.add(installButton);
    if (upgradeButton != null)
      children.add(upgradeButton);
    children.add(titleButton);
    // Runs after every button is added, so the equalized group covers exactly the buttons that
    // reach the table.
    ButtonGroup.equalize(
      children,
      true
    );
    // This is the constructor's first table build, unless BoardCells.equal reports the dimension
    // equal to the current field.
    setDimension(dimension);
  }

  @Override
  public String getScreenName() {
    return "Main";
  }

  @Override
  public boolean hasBackButton() {
    return true;
  }

  @Override
  public void onHide() {}

  /**
   * Validates and resizes before logging. The new size is stored before rebuilding because
   * rebuildTable reads the field.
   */
  @Override
  public void layout(Cache worldSize) {
    validate();
    sizeChanged();

    logger.write(
      "Updating worldsize to %s",
      worldSize
    );
    logger.write(
      "My parent size %s %s",
      getParent().getWidth(),
      getParent().getHeight()
    );
    logger.write(
      "My size %s %s",
      getWidth(),
      getHeight()
    );
    this.worldSize = worldSize;
    rebuildTable();
  }

  /**
   * Depends only on config.value: string 50 when true, string 10 otherwise. setStage refreshes
   * statusButton with it on each call.
   */
  public final String getTitleText() {
    return config.value
      ? Strings.get(50)
      : Strings.get(10);
  }

  /**
   * Stage 1 shows the initial title and activates both buttons. Stage 2 switches the title text
   * and disables statusButton. Stage 3 uses the same text but disables titleButton instead. Any
   * other value only records the state and refreshes the status text.
   */
  public void setStage(int stage) {
    this.state = stage;
    statusButton
      .setText(getTitleText());

    switch (stage) {
      case 1 :
        titleButton
          .setText(Strings.get(9));
        titleButton
          .setActive(true);
        statusButton
          .setActive(true);
        break;
      case 2 :
        titleButton
          .setText(Strings.get(46));
        statusButton
          .setActive(false);
        titleButton
          .setActive(true);
        break;
      case 3 :
        titleButton
          .setText(Strings.get(46));
        titleButton
          .setActive(false);
        statusButton
          .setActive(true);
        break;
    }
  }

  /**
   * Returns early when BoardCells.equal reports no change, so repeated calls with the same
   * dimension neither refresh side widgets nor rebuild.
   */
  public void setDimension(Dimension dimension) {
    if (BoardCells.equal(
      dimension,
      this.dimension
    ))
      return;
    this.dimension = dimension;
    // Side widgets are updated from the board first, so the strategy lays them out in their
    // refreshed state.
    sideWidgets.update(boardSource);
    rebuildTable();
  }

  /**
   * Removes every child first because the strategy adds the header, board and side widgets again
   * on each call.
   */
  public final void rebuildTable() {
    clearChildren();
    Table table =
      LayoutUtil.buildRow(
        worldSize.width,
        150,
        children
      );
    layoutStrategy.layout(
      this,
      worldSize,
      this.dimension,
      boardStyle,
      padding,
      table,
      boardSource,
      sideWidgets
    );
  }

  /**
   * Receives the screen itself as parent and adds the header table, board and side widgets to it.
   */
  public interface LayoutStrategy {
    void layout(
      Table parent,
      Cache worldSize,
      Dimension dimension,
      BoardStyle boardStyle,
      BoardPadding padding,
      Table table,
      Board<?, ?, ?> boardSource,
      SideWidgets sideWidgets
    );
  }

  public static final class DefaultBoardLayout
      implements LayoutStrategy {
    /**
     * Turns board cell counts into the aspect ratio used for sizing.
     */
    public final SettingsTransformer
      screenSettings;
    /**
     * Supplies the isWide and isCompact checks that choose the side and padding sizes.
     */
    public final AnalyticsClient
      layoutConfig;
    public final Logger logger;

    public DefaultBoardLayout(
      LoggerFactory loggerFactory,
      SettingsTransformer
        screenSettings,
      AnalyticsClient layoutConfig
    ) {
      this.logger = loggerFactory
        .create(
          DefaultBoardLayout.class
        );
      this.screenSettings =
        screenSettings;
      this.layoutConfig = layoutConfig;
    }

    @Override
    public void layout(
      Table parent,
      Cache worldSize,
      Dimension dimension,
      BoardStyle boardStyle,
      BoardPadding padding,
      Table table,
      Board<?, ?, ?> boardSource,
      SideWidgets sideWidgets
    ) {
      logger.write(
        "Relayout with worldsize %s",
        worldSize
      );
      float worldWidth =
        worldSize.width;
      float worldHeight =
        worldSize.height;
      Dimension2i offsets =
        boardStyle.offset;
      // Board rows and columns plus the style's row and column offsets, before the aspect
      // transform.
      Dimension2i boardCells =
        new Dimension2i(
          dimension
              .getNumberOfRows()
            + offsets.rows,
          dimension
              .getNumberOfColumns()
            + offsets.columns
        );

      Actor left =
        sideWidgets.getLeft();
      Actor right =
        sideWidgets.getRight();

      // Side widget size: 200 when wide, 130 otherwise.
      float sideSize =
        layoutConfig.isWide()
          ? 200.0F
          : 130.0F;
      // 40 when compact, else 50 when wide, else 30.
      float topPadding =
        layoutConfig.isCompact()
          ? 40.0F
          : (layoutConfig.isWide()
            ? 50
            : 30);
      // Height taken by the header and, in portrait, by the side widgets
      float usedHeight =
        left != null
          && !LayoutUtil.isLandscape()
          ? sideSize + 160.0F
          : 160.0F + topPadding;
      // Example, not wide or compact: in portrait with both sides, usedHeight is 130 + 160 = 290
      // and reservedHeight is 290 + 130 = 420; in landscape, usedHeight is 160 + 30 = 190 and
      // reservedHeight is 220.
      float reservedHeight =
        right != null
          && !LayoutUtil.isLandscape()
          ? usedHeight + sideSize
          : usedHeight + topPadding;
      Dimension2i aspectRatio =
        screenSettings
          .transform(boardCells);
      float maxWidth =
        worldSize.width;
      float maxHeight =
        worldSize.height
          - reservedHeight;
      // Widest board whose height still fits maxHeight at the transformed ratio; for 8 columns by
      // 10 rows and a maxHeight of 500, it is 8 * 500 / 10 = 400.
      float maxBoardWidth =
        aspectRatio.columns
          * maxHeight
          / aspectRatio.rows;
      // Smallest of padding.maxWidth, the height-derived width, and the world width less side
      // padding on both sides; world 720 with sidePadding 20 and maxBoardWidth 400 gives
      // min(MAX_VALUE, min(400, 680)) = 400.
      float boardWidth =
        Math.min(
          padding.maxWidth,
          Math.min(
            maxBoardWidth,
            maxWidth
              - padding
                  .sidePadding
                * 2
          )
        );
      // Height follows from the chosen width at the same ratio; 400 wide at 8 by 10 gives 500.
      float boardHeight =
        aspectRatio.rows
          * boardWidth
          / aspectRatio.columns;

      if (logger != null) {
        logger.write(
          "Max board width %.2f max "
            + "board height %.2f "
            + "board width %.2f board "
            + "height %.2f",
          maxBoardWidth,
          maxHeight,
          boardWidth,
          boardHeight
        );
      }

      Cache boardSize = new Cache(
        boardWidth,
        boardHeight
      );
      logger.write(
        "Board Size %s",
        boardSize
      );

      logger.write(
        "Parent Origin %s %s size "
          + "%s %s",
        parent.getOriginX(),
        parent.getOriginY(),
        parent.getWidth(),
        parent.getHeight()
      );

      // The header takes the first row at preferred height 160, which matches the 160 reserved in
      // the height budget.
      parent
        .add(table)
        .prefWidth(worldWidth)
        .prefHeight(160.0F)
        .expand()
        .top();
      parent.row();

      // The side widgets and the board are shrunk to zero and detached before being added again
      // below, so a rebuild doesn't leave them in the old cells.
      if (left != null) {
        left.setSize(0, 0);
        left.remove();
      }

      if (right != null) {
        right.setSize(0, 0);
        right.remove();
      }

      if (boardSource != null) {
        boardSource.setSize(0, 0);
        boardSource.remove();
      }

      // Landscape puts left, board and right in one row. The width the board leaves is split
      // evenly when both sides exist, and three quarters go to the present side otherwise.
      // Example: world 1280 with board 480 leaves 800; with only left, left gets 600 and right
      // 200.
      if (LayoutUtil.isLandscape()) {
        float expectedSide =
          worldWidth - boardWidth;
        float leftSize;
        float rightSize;

        if (left != null
          && right != null) {
          leftSize = expectedSide
            / 2.0F;
          rightSize = leftSize;
        } else if (left != null) {
          rightSize = expectedSide
            / 4.0F;
          leftSize = 3.0F
            * expectedSide
            / 4.0F;
        } else {
          rightSize = 3.0F
            * expectedSide
            / 4.0F;
          leftSize = expectedSide
            / 4.0F;
        }
        logger.write(
          "Space left %s",
          expectedSide
        );
        Table grid = new Table();

        grid
          .add(left)
          .prefWidth(leftSize)
          .prefHeight(boardHeight);
        grid
          .add(boardSource)
          .prefWidth(boardWidth)
          .prefHeight(
            boardHeight
          );
        grid
          .add(right)
          .prefWidth(rightSize)
          .prefHeight(
            boardHeight
          );

        parent
          .add(grid)
          .prefWidth(worldWidth);
      } else {
        // Height left after the board and the 160 header. With only left, left gets the larger of
        // sideSize and two thirds; with only right, left gets the remainder of that; with both or
        // neither, the split is even. Example: height 1280 with board 500 leaves 620, and left
        // only gives left max(130, 413.33) = 413.33.
        float space =
          worldHeight
            - boardHeight
            - 160.0F;
        float leftSize;
        if (left == null
          || right == null) {
          if (right == null
            && left != null) {
            leftSize = Math.max(
              sideSize,
              2.0F * space / 3.0F
            );
          } else if (left == null
            && right != null) {
            leftSize = space
              - Math.max(
                sideSize,
                2.0F * space / 3.0F
              );
          } else {
            leftSize = space / 2.0F;
          }
        } else {
          leftSize = space / 2.0F;
        }
        float rightSize =
          space - leftSize;

        if (left != null) {
          parent
            .add(left)
            .prefWidth(worldWidth)
            .prefHeight(leftSize);
          parent.row();
        }
        // In portrait the board gets fixed width and height, unlike the preferred sizes used in
        // landscape.
        parent
          .add(boardSource)
          .width(boardWidth)
          .height(boardHeight);
        parent.row();
        if (right != null) {
          parent
            .add(right)
            .prefWidth(worldWidth)
            .prefHeight(rightSize);
        }
      }
    }
  }
}
