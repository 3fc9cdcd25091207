package players;

import app.game.GameSession;

/** A participant for one side of a game; the session tells it when the game has ended. */
public interface Player extends GameSession.EndListener {
}
