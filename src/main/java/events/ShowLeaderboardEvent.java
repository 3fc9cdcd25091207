/*
 * Game event of type SHOW_LEADERBOARD that carries the Leaderboard to show, fixed at construction.
 */
package events;

import leaderboard.Leaderboard;

public final class ShowLeaderboardEvent implements GameEvent {

  public final Leaderboard leaderboard;

  public ShowLeaderboardEvent(Leaderboard leaderboard) {
    this.leaderboard = leaderboard;
  }

  @Override public EventType getType() {
    return EventType.SHOW_LEADERBOARD;
  }
}
