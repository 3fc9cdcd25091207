package app.ai;

import com.rensalix.serializable.settings.AIDifficulty;

/**
 * Difficulty-dependent AI tuning numbers; each getter maps one difficulty level to an int.
 */
public interface DifficultyProfile {
  int getDepth(AIDifficulty d);
  int getRandomness(AIDifficulty d);
  int getAccuracy(AIDifficulty d);
  int getTimeLimit(AIDifficulty d);
}
