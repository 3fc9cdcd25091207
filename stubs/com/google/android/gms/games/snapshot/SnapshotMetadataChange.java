// Stand-in for Google Play services' com.google.android.gms.games.snapshot.SnapshotMetadataChange:
// the description written with a saved game.
package com.google.android.gms.games.snapshot;

public final class SnapshotMetadataChange {
    final String description;

    SnapshotMetadataChange(String description) {
        this.description = description;
    }

    public static final class Builder {
        private String description;

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public SnapshotMetadataChange build() {
            return new SnapshotMetadataChange(description);
        }
    }
}
