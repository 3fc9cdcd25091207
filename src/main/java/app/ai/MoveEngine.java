/*
 * Single-method contract for picking a move for a side in a game under a given time profile.
 */
package app.ai;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;
import gamemodel.Game;

public interface MoveEngine<MOVE extends PieceMove> {
  MOVE chooseMove(Game<?, ?, ?> game, GameSide side, TimeProfile timeProfile);
}
