package players;

import app.ai.MoveEngine;
import com.rensalix.serializable.side.GameSide;

/** Creates the computer player for a side around a move engine. */
public interface AiPlayerFactory {
    Player createGame(GameSide side, String name, MoveEngine engine);
}
