/*
 * Item list screen for choosing a piece set. Items come from the shared BoardPieceScreen state,
 * and choosing one saves it back there. The constructor adds an action button to the top bar
 * before the first layout, and every item gets a 250 by 200 size with no image key.
 */
package app.boardui;

import app.arcade.AnalyticsClient;
import app.arcade.PieceSetStore;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import events.EventBus;
import events.GameEvent;
import geometry.Cache;
import ui.view.BoardParams;
import widgets.WidgetFactory;

import java.util.List;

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
    AnalyticsClient analyticsClient,
    @Provided
    PieceSetStore pieceSetStore,
    BoardParams boardParams,
    Cache worldsize
  ) {
    super(
      widgetFactory,
      eventBus,
      gameView,
      analyticsClient,
      pieceSetStore,
      boardParams
    );
    this.pieceSetState =
      pieceSetState;
    // Added before the layout call at the end of the constructor.
    topBarActors.add(
      createActionButton()
    );
    layout(worldsize);
  }

  /**
   * The cast holds because loadItems returns only BoardPiece entries.
   */
  @Override
  public void onItemSelected(
    NamedItem item
  ) {
    BoardPieceSet.BoardPiece piece =
      (BoardPieceSet.BoardPiece) item;
    pieceSetState.save(piece);
  }

  @Override
  public String getItemImageKey(
    NamedItem item
  ) {
    return null;
  }

  /**
   * Returns the current piece set's list directly, not a copy, so changes to that list show up in
   * the chooser.
   */
  @Override
  public List<BoardPieceSet.BoardPiece>
    loadItems() {
    return pieceSetState
        .pieceSet.pieces;
  }

  /**
   * A new Cache on each call, 250 wide and 200 tall.
   */
  @Override public Cache getItemSize() {
    return new Cache(
      250,
      200
    );
  }

  @Override
  public String getScreenName() {
    return "PieceSet Chooser";
  }
}
