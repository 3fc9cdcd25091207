package app.games;

/** A saved game's screenshot; none is made, so SnapshotData carries null. */
public final class SnapshotSource {
}
