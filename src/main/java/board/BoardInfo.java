package board;

import com.rensalix.serializable.side.GameSide;
import prefs.SideNames;
import tile.TileSpec;

/** The board's static facts and side names, read from the tile spec the game is played on. */
public class BoardInfo implements GameState<Object>, SideNames {
    private final TileSpec spec;

    public BoardInfo(TileSpec spec) {
        this.spec = spec;
    }

    @Override
    public String getBoardName() {
        return spec.dimension.getNumberOfRows() + "x" + spec.dimension.getNumberOfColumns();
    }

    @Override
    public String getSideName(GameSide side) {
        return side == GameSide.FIRST ? "White" : "Black";
    }
}
