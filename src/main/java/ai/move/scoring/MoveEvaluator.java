/*
 * Contract for assigning scores to the playable moves of a game session.
 */
package ai.move.scoring;

import java.util.List;

import game.GameMove;
import session.GameSession;

public interface MoveEvaluator {

  List<GameMove> evaluate(GameSession session);
}
