/*
 * Holds one row of a leaderboard view exactly as given: its rank, count, display name, a score
 * already formatted as text, and the player id.
 */
package app.boardui;

/** One row of a leaderboard view. */
public class ScoreEntry {

  public final int rank;
  public final int count;
  public final String displayName;
  public final String formattedScore;
  public final String playerId;

  public ScoreEntry(int rank, int count, String displayName, String formattedScore, String playerId) {
    this.rank = rank;
    this.count = count;
    this.displayName = displayName;
    this.formattedScore = formattedScore;
    this.playerId = playerId;
  }
}
