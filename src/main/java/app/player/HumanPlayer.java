package app.player;

import com.rensalix.serializable.side.GameSide;
import players.Player;

/** A local human player; its moves come from the board input. */
public class HumanPlayer implements Player {
    public final GameSide side;
    public final String label;

    public HumanPlayer(GameSide side, String label) {
        this.side = side;
        this.label = label;
    }

    @Override
    public void onGameEnded() {
    }
}
