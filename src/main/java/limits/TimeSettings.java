package limits;

/**
 * Think-time constants of the AI, in milliseconds.
 */
public final class TimeSettings {
  /** Most time for one move, also used when the side has no time limit. */
  public final int maxThinkMs;
  /** Time taken when behind the opponent on the clock. */
  public final int behindThinkMs;
  /** Added to the clock lead when ahead. */
  public final int leadBonusMs;
  /** Time taken when the own clock is low. */
  public final int lowTimeThinkMs;
  /** Below this much time left the own clock counts as low. */
  public final int lowTimeThresholdMs;

  public TimeSettings(int maxThinkMs, int behindThinkMs, int leadBonusMs, int lowTimeThinkMs, int lowTimeThresholdMs) {
    this.maxThinkMs = maxThinkMs;
    this.behindThinkMs = behindThinkMs;
    this.leadBonusMs = leadBonusMs;
    this.lowTimeThinkMs = lowTimeThinkMs;
    this.lowTimeThresholdMs = lowTimeThresholdMs;
  }
}
