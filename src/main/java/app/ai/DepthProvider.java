/*
 * Maps an AI difficulty to a search depth as an int.
 */
package app.ai;

import com.rensalix.serializable.settings.AIDifficulty;

public interface DepthProvider {
  int getDepth(AIDifficulty difficulty);
}
