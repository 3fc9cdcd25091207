package app.board;

import app.geometry.CellLayout;
import app.grid.CellGrid;
import cells.BoardCells;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.IntMap;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import view.BoardRenderer;

/** The piece layer of the board view: one actor per occupied cell, by cell and by piece id. */
public class BoardContent extends Group {
    public final BoardRenderer renderer;
    public final IntMap<Actor> pieceActors = new IntMap<>();
    public CellGrid grid;
    public Iterable<Cell> cells;
    public CellLayout cellLayout;

    public BoardContent(BoardRenderer renderer, Dimension dimension) {
        this.renderer = renderer;
        setTouchable(Touchable.disabled);
        setDimension(dimension);
    }

    public void setDimension(Dimension dimension) {
        grid = new CellGrid(dimension);
        cells = dimension;
    }

    /** Removes the piece actors; the images are reloaded when their preferences changed. */
    @Override
    public void clear() {
        super.clear();
        renderer.reload();
    }

    /** Puts every piece actor on its cell. */
    public void layoutPieces() {
        if (cellLayout == null) {
            return;
        }
        for (Cell cell : cells) {
            Actor actor = grid.cells.get(BoardCells.toIndex(cell, grid.dimension));
            if (actor != null) {
                actor.setBounds(cellLayout.x(cell.getColumn()), cellLayout.y(cell.getRow()),
                        cellLayout.cellSize.width, cellLayout.cellSize.height);
            }
        }
    }
}
