/*
 * Forwards the accepted Coordinate to coordinateLocator.flagTile with the stored mode, flag == 1
 * as the boolean (so a flag of 2 gives false) and false as the last argument.
 */
package game.actions;

import app.gestures.CoordinateConsumer;
import com.rensalix.serializable.tile.Coordinate;
import app.geometry.Point2f;

public final class TileFlagHandler implements CoordinateConsumer {
  public final GameBoardScreen game;
  public final int             mode;
  public final int             flag;

  @Override
  public final void accept(final Object o1, final Object o2) {
    final Coordinate coord = (Coordinate) o1;
    final Point2f state = (Point2f) o2;
    game.context.coordinateLocator.flagTile(coord, mode, flag == 1, false);
  }

  public TileFlagHandler(
      final GameBoardScreen game,
      final int mode,
      final int flag) {
    this.game = game;
    this.mode = mode;
    this.flag = flag;
  }
}
