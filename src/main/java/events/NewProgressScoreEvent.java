/*
 * Game event of type NEW_PROGRESS_SCORE that holds a score's start and end values. Either value
 * can be turned into a ScoreResult through a supplied ScoreSource.
 */
package events;

import scores.ScoreResult;
import scores.ScoreSource;

public class NewProgressScoreEvent implements GameEvent {

  public final long startValue;
  public final long endValue;

  public NewProgressScoreEvent(long startValue, long endValue) {
    this.startValue = startValue;
    this.endValue = endValue;
  }

  public ScoreResult toEndProgress(ScoreSource scoreSource) {
    return scoreSource.resultFor(endValue);
  }

  public ScoreResult toStartProgress(ScoreSource scoreSource) {
    return scoreSource.resultFor(startValue);
  }

  /**
   * The result is negative when the score fell; for example, start 120 and end 150 give 30.
   */
  public long getScoreDelta() {
    return endValue - startValue;
  }

  @Override public EventType getType() {
    return EventType.NEW_PROGRESS_SCORE;
  }
}
