// Stand-in for Google Play services' com.google.android.gms.games.snapshot.Snapshot: one saved game
// (metadata and contents) kept in memory.
package com.google.android.gms.games.snapshot;

public final class Snapshot {
    private final SnapshotMetadata metadata;
    private final SnapshotContents contents = new SnapshotContents();

    public Snapshot(SnapshotMetadata metadata) {
        this.metadata = metadata;
    }

    public SnapshotMetadata getMetadata() {
        return metadata;
    }

    public SnapshotContents getSnapshotContents() {
        return contents;
    }

    @Override
    public String toString() {
        return "Snapshot{" + metadata + "}";
    }
}
