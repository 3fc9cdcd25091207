package tile;

import com.rensalix.serializable.tile.Dimension;
import game.options.BoardOptions;

/**
 * Fixed description of a board: its options, its size and a flipped flag.
 */
public final class TileSpec {
    public final BoardOptions tileType;
    public final Dimension dimension;
    public final boolean flipped;

    public TileSpec(BoardOptions tileType, Dimension dimension, boolean flipped) {
        this.tileType = tileType;
        this.dimension = dimension;
        this.flipped = flipped;
    }
}
