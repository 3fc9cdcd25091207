package game.actions;

import app.gestures.CoordinateConsumer;
import com.rensalix.serializable.tile.Coordinate;
import app.geometry.Point2f;

public final class TileSelectHandler implements CoordinateConsumer {
  public final GameBoardScreen game;
  public final int             mode;

  @Override
  public final void accept(final Object o1, final Object o2) {
    // o1 must be a Coordinate (or null) and o2 a Point2f, or the casts throw ClassCastException.
    final Coordinate coord = (Coordinate) o1;
    final Point2f state = (Point2f) o2;
    // Only mode 1 passes true; any other mode passes false.
    game.context.coordinateLocator.selectTile(coord, state, mode == 1);
  }

  public TileSelectHandler(
      final GameBoardScreen game,
      final int mode) {
    this.game = game;
    this.mode = mode;
  }
}
