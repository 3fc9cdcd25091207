/*
 * Carries one saved game: its description, its bytes and an optional screenshot source. The byte
 * array is kept as given, not copied.
 */
package app.games;

public final class SnapshotData {
  public final String description;
  public final byte[] bytes;
  public final SnapshotSource screenshot;

  public SnapshotData(String description, byte[] bytes, SnapshotSource screenshot) {
    this.description = description;
    this.bytes = bytes;
    this.screenshot = screenshot;
  }
}
