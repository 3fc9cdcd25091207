package app.ai;

import checkers.game.AiEngine;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;
import gamemodel.Game;
import random.Chance;

/**
 * The default engine: plays a random legal move. FallbackEngine turns to it by chance and when the
 * search fails.
 */
public final class RandomEngine<MOVE extends PieceMove> implements MoveEngine<MOVE> {

  @Override
  public MOVE chooseMove(Game<?, ?, ?> game, GameSide side, TimeProfile timeProfile) {
    return (MOVE) Chance.pick(((AiEngine) game).getPlayableMoves());
  }
}
