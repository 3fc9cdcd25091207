/*
 * Gives four integers per difficulty, which EngineFactoryImpl feeds into its Timer and
 * FallbackEngine.
 */
package app.ai;

import com.rensalix.serializable.settings.AIDifficulty;

public interface DifficultyProfile {
  int getDepth(AIDifficulty difficulty);
  int getRandomness(AIDifficulty difficulty);
  int getAccuracy(AIDifficulty difficulty);
  int getTimeLimit(AIDifficulty difficulty);
}
