package tile;

import com.rensalix.serializable.tile.Dimension;
import game.options.BoardOptions;

/**
 * Fixed description of a board: its rules, its size and a flipped flag.
 */
public final class TileSpec {
    public final BoardOptions rules;
    public final Dimension dimension;
    public final boolean flipped;

    public TileSpec(BoardOptions rules, Dimension dimension, boolean flipped) {
        this.rules = rules;
        this.dimension = dimension;
        this.flipped = flipped;
    }
}
