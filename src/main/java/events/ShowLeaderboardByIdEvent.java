/*
 * Game event of type SHOW_LEADERBOARD_BY_ID that carries a leaderboard identifier string.
 */
package events;

public final class ShowLeaderboardByIdEvent implements GameEvent {

  public final String leaderboardId;

  public ShowLeaderboardByIdEvent(String leaderboardId) {
    this.leaderboardId = leaderboardId;
  }

  @Override public EventType getType() {
    return EventType.SHOW_LEADERBOARD_BY_ID;
  }
}
