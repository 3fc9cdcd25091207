/*
 * Holds the settings of one engine search: a depth limit, an optional least think time, the
 * clock-based time rules, and whether best moves are randomized.
 */
package searchtimer;

import com.google.common.base.Optional;
import limits.TimeSettings;

/**
 * Search configuration of one AI engine.
 */
public final class Timer {
  public final int maxDepth;
  public final Optional<Long> minThinkTimeMs;
  public final TimeSettings timeSettings;
  public final boolean randomizeBestMoves;

  public Timer(int maxDepth, Optional<Long> minThinkTimeMs, TimeSettings timeSettings, boolean randomizeBestMoves) {
    this.maxDepth = maxDepth;
    this.minThinkTimeMs = minThinkTimeMs;
    this.timeSettings = timeSettings;
    this.randomizeBestMoves = randomizeBestMoves;
  }
}
