package coords;

import app.geometry.Point2f;
import com.rensalix.serializable.tile.Coordinate;
import navigation.Direction;

/**
 * The board cursor that touches, taps, swipes and keys drive: it selects a piece and moves it to
 * the cell chosen next. A null cell means a point off the board.
 */
public interface CoordinateSource<COORD> extends pieces.PieceSetController {
    /** Touch down on a cell. */
    void selectTile(Coordinate cell, Point2f point, boolean secondary);

    /** Touch released on a cell; a release on another cell than the selected piece moves it there. */
    void moveTile(Coordinate cell, Point2f point, boolean secondary);

    /** A tap (count taps; alternate: other button or long press) or a select key on a cell. */
    void flagTile(Coordinate cell, int count, boolean alternate, boolean fromKey);

    void navigate(Direction direction);

    void clear();

    void keyPressed(COORD cell, int keycode);

    void dragTo(COORD cell, Point2f point);
}
