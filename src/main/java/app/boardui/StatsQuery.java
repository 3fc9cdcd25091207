package app.boardui;

/** A request to (re)load a leaderboard's stats by its key. */
public class StatsQuery {

  public final String key;

  public StatsQuery(String key) {
    this.key = key;
  }
}
