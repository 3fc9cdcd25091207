package app.ai.time;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;
import limits.TimeSettings;

/**
 * Decides how long the AI may think for one move.
 */
public final class TimeManager {
  public final TimeSettings settings;

  public TimeManager(TimeSettings settings, int moves) {
    this.settings = settings;
  }

  /**
   * No limit gives the maximum. A low own clock gives the low-time value. Otherwise the lead over
   * the opponent plus the bonus, or the behind value, capped at the maximum and at the own time.
   */
  public int getThinkingTimeMs(TimeProfile profile, GameSide side) {
    if (profile.isNoTimeLimitForSide(side)) {
      return settings.maxThinkMs;
    }
    int ownMs = profile.getTimeLeftForSideSec(side) * 1000;
    int opponentMs = profile.getTimeLeftForSideSec(side.opponent()) * 1000;
    int ms = ownMs < settings.lowTimeThresholdMs ? settings.lowTimeThinkMs
        : ownMs >= opponentMs ? ownMs - opponentMs + settings.leadBonusMs : settings.behindThinkMs;
    return Math.min(Math.min(ms, settings.maxThinkMs), ownMs);
  }
}
