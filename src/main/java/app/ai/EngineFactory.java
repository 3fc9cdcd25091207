/*
 * Builds a move engine for a chosen AI difficulty.
 */
package app.ai;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;

public interface EngineFactory<MOVE extends PieceMove> {
  MoveEngine<MOVE> createEngine(AIDifficulty difficulty);
}
