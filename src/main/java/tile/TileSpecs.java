/*
 * Holds defaultSpec, built once when the class is initialized: rules from BoardPresets.PRESET_5 on
 * an 8 by 8 board, not flipped.
 */
package tile;

import com.rensalix.serializable.tile.Dimension;
import game.options.BoardPresets;

public final class TileSpecs {

    public static final TileSpec defaultSpec;
    static {
        Dimension.of(8, 8);
        Dimension.of(8, 8);
        Dimension.of(8, 8);
        Dimension.of(8, 8);
        
        defaultSpec = new TileSpec(BoardPresets.PRESET_5, Dimension.of(8, 8), false);
        
        Dimension.of(8, 8);
        Dimension.of(10, 10);
        Dimension.of(8, 8);
    }
}
