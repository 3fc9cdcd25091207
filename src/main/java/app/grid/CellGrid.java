package app.grid;

import cells.BoardCells;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The actor on each cell, indexed by the cell's index over the dimension (null: empty). */
public final class CellGrid {
    public final Dimension dimension;
    public final List<Actor> cells;

    public CellGrid(Dimension dimension) {
        this.dimension = dimension;
        this.cells = new ArrayList<>(Collections.nCopies(dimension.getSize(), (Actor) null));
    }

    public void put(Cell cell, Actor actor) {
        cells.set(BoardCells.toIndex(cell, dimension), actor);
    }
}
