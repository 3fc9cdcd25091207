/*
 * Turns a swipe delta fixed at construction into one navigate call on the context's
 * coordinateLocator, picking the direction from dx and dy alone.
 */
package game.actions;

import app.gestures.CoordinateConsumer;
import com.rensalix.serializable.tile.Coordinate;
import navigation.Direction;
import app.geometry.Point2f;

public final class SwipeDirectionHandler implements CoordinateConsumer {
  public final GameBoardScreen game;
  public final float           dx;
  public final float           dy;

  @Override
  public final void accept(final Object o1, final Object o2) {
    final Coordinate coord = (Coordinate) o1;
    final Point2f state = (Point2f) o2;
    // The larger absolute delta wins and a tie goes vertical: with dx=3 and dy=-3 the strict test
    // fails, so dy<=0 gives UP; dx=0 and dy=0 also give UP.
    if (Math.abs(dx) > Math.abs(dy)) {
      if (dx > 0) {
        game.context.coordinateLocator.navigate(
            Direction.RIGHT);
      } else {
        game.context.coordinateLocator.navigate(
            Direction.LEFT);
      }
    } else {
      if (dy > 0) {
        game.context.coordinateLocator.navigate(
            Direction.DOWN);
      } else {
        game.context.coordinateLocator.navigate(
            Direction.UP);
      }
    }
  }

  public SwipeDirectionHandler(
      final GameBoardScreen game,
      final float dx,
      final float dy) {
    this.game = game;
    this.dx = dx;
    this.dy = dy;
  }
}
