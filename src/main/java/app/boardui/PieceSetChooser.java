package app.boardui;

import app.arcade.AnalyticsClient;
import app.arcade.PieceSetStore;
import app.boardui.PieceSets.PieceSetItem;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import events.EventBus;
import events.GameEvent;
import geometry.Cache;
import ui.view.BoardParams;
import widgets.WidgetFactory;

import java.util.List;

/**
 * Item list whose entries all come from pieceSetState's piece sets.
 */
@AutoFactory public class PieceSetChooser
    extends ItemListScreen {
  public final BoardPieceScreen
    pieceSetState;

  public PieceSetChooser(
    @Provided
    WidgetFactory widgetFactory,
    @Provided
    EventBus<GameEvent> eventBus,
    @Provided
    BoardPieceScreen pieceSetState,
    @Provided GameView gameView,
    @Provided
    AnalyticsClient analytics,
    @Provided
    PieceSetStore pieceSetStore,
    BoardParams boardParams,
    Cache worldsize
  ) {
    // During this super call pieceSetState is still null, so nothing reached from the super
    // constructor may use it.
    super(
      widgetFactory,
      eventBus,
      gameView,
      analytics,
      pieceSetStore,
      boardParams
    );
    this.pieceSetState =
      pieceSetState;
    selectedRows.add(
      createActionButton()
    );
    layout(worldsize);
  }

  /**
   * The cast holds because loadItems returns only PieceSetItem entries.
   */
  @Override
  public void onSelect(
    NamedItem item
  ) {
    PieceSetItem piece =
      (PieceSetItem) item;
    pieceSetState.bindPiece(piece);
  }

  @Override
  public String getSubtitle(
    NamedItem item
  ) {
    // Null means these items have no subtitle.
    return null;
  }

  @Override
  public List<PieceSetItem>
    loadItems() {
    return pieceSetState
        .pieceSets.items;
  }

  /**
   * Each item has a fixed size of 250 by 200, whatever the world size.
   */
  @Override public Cache getItemSize() {
    return new Cache(
      250,
      200
    );
  }

  @Override
  public String getTitle2() {
    return "PieceSet Chooser";
  }
}
