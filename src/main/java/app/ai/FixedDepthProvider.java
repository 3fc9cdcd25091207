/*
 * Maps each difficulty to a search depth through AIDifficulty.get, using no board or game state.
 */
package app.ai;

import com.rensalix.serializable.settings.AIDifficulty;

public class FixedDepthProvider implements DepthProvider {

  @Override
  public int getDepth(AIDifficulty difficulty) {
    return AIDifficulty.get(difficulty, 0, 1, 3, 5, 7);
  }
}
