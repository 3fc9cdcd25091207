package app.ai;

import com.rensalix.serializable.settings.AIDifficulty;
import game.options.BoardPresets;
import tile.TileSpec;

public class PresetDifficultyProfile implements DifficultyProfile {

  public final TileSpec config;

  public PresetDifficultyProfile(TileSpec config) {
    this.config = config;
  }

  @Override
  public int getDepth(AIDifficulty difficulty) {
    // SMALL and MEDIUM use the same depth values. Any other preset falls through to the last
    // line.
    if (config.rules == BoardPresets.SMALL) return AIDifficulty.get(difficulty, 1000, 2, 1, 0, 0);
    if (config.rules == BoardPresets.MEDIUM) return AIDifficulty.get(difficulty, 1000, 2, 1, 0, 0);
    return AIDifficulty.get(difficulty, 1000, 3, 2, 1, 0);
  }

  @Override
  public int getRandomness(AIDifficulty difficulty) {
    return AIDifficulty.get(difficulty, 1, 1, 3, 5, 7);
  }

  @Override
  public int getAccuracy(AIDifficulty difficulty) {
    // The values in the second slot grow with board size, 14 then 18 then 30. Other presets
    // take the last line.
    if (config.rules == BoardPresets.SMALL) return AIDifficulty.get(difficulty, 95, 14, 10, 6, 0);
    if (config.rules == BoardPresets.MEDIUM) return AIDifficulty.get(difficulty, 95, 18, 12, 6, 0);
    return AIDifficulty.get(difficulty, 95, 30, 20, 10, 0);
  }

  @Override
  public int getTimeLimit(AIDifficulty difficulty) {
    // Every level after the first gets the same value, whatever the board size.
    return AIDifficulty.get(difficulty, 1000, 14, 14, 14, 14);
  }
}
