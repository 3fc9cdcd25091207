package app.layout;

import com.rensalix.serializable.tile.Dimension;
import logging.LoggerFactory;

/** Geometry of a board of the given dimension. */
public class BoardGeometry<COORD, DIM> {
    public final LoggerFactory loggerFactory;
    public final Dimension dimension;

    public BoardGeometry(LoggerFactory loggerFactory, Dimension dimension) {
        this.loggerFactory = loggerFactory;
        this.dimension = dimension;
    }
}
