package app.layout;

import app.geometry.CellLayout;
import app.spacing.GridOffset;
import com.rensalix.serializable.tile.Dimension;
import geometry.Cache;
import grid.Dimension2i;
import logging.Logger;
import logging.LoggerFactory;

/** Cell geometry of the board: splits a board size into cells, leaving the style's extra rows and columns as a border. */
public class BoardGeometry<COORD, DIM> {
    public final Logger logger;
    public final Dimension dimension;

    public BoardGeometry(LoggerFactory loggerFactory, Dimension dimension) {
        this.logger = loggerFactory.create(BoardGeometry.class);
        this.dimension = dimension;
    }

    /** An 8 by 8 board with one extra row and column, 360 wide, has 40-wide cells starting 20 in. */
    public CellLayout layout(Dimension dimension, Dimension2i extra, float width, float height) {
        Cache cellSize = new Cache(width / (dimension.getNumberOfColumns() + extra.columns),
                height / (dimension.getNumberOfRows() + extra.rows));
        logger.debug("Cell size %s", cellSize);
        return new CellLayout(cellSize, new GridOffset(extra.columns, extra.rows));
    }
}
