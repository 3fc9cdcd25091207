/*
 * Keeps the geometry, renderer, style and cursor that every board it builds shares. Each create
 * call builds a BoardView from those four parts and the dimension asked for, so only the dimension
 * differs between the boards.
 */
package board;

import app.board.Board;
import app.board.BoardView;
import app.layout.BoardGeometry;
import board.style.BoardStyle;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import coords.CheckersCursor;
import view.BoardRenderer;

/** Builds the board view (context.boardFactory.create(dimension)). */
public class BoardFactory<TYPE, COORD extends Coordinate, DIM extends DimensionType<COORD>>
        implements Board.BoardBuilder<TYPE, COORD, DIM> {
    public final BoardGeometry<COORD, DIM> geometry;
    public final BoardRenderer renderer;
    public final BoardStyle style;
    public final CheckersCursor cursor;

    public BoardFactory(BoardGeometry<COORD, DIM> geometry, BoardRenderer renderer, BoardStyle style, CheckersCursor cursor) {
        this.geometry = geometry;
        this.renderer = renderer;
        this.style = style;
        this.cursor = cursor;
    }

    @Override
    public Board<TYPE, COORD, DIM> create(DIM dimension) {
        // Each call returns a new view; nothing is kept between calls.
        return new BoardView<>(geometry, renderer, style, cursor, dimension);
    }
}
