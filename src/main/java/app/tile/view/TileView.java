package app.tile.view;

import tile.TileSpec;

/** View of a tile. */
public class TileView {
    public final TileSpec tileSpec;

    public TileView(TileSpec tileSpec) {
        this.tileSpec = tileSpec;
    }
}
