/*
 * Game event of type SCORE_SUBMITTED that pairs a Leaderboard with the long score submitted to it.
 */
package events;

import leaderboard.Leaderboard;

public class ScoreSubmittedEvent implements GameEvent {

  public final Leaderboard leaderboard;
  public final long score;

  public ScoreSubmittedEvent(Leaderboard leaderboard, long score) {
    this.leaderboard = leaderboard;
    this.score = score;
  }

  @Override public EventType getType() {
    return EventType.SCORE_SUBMITTED;
  }
}
