// Stand-in for Google Play services' com.google.android.gms.games.snapshot.Snapshots (saved games):
// snapshots live in memory on the GoogleApiClient; open, conflict resolution, commit and the saved-games
// screen's intent.
package com.google.android.gms.games.snapshot;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.GamesStatusCodes;

/**
 * Snapshots sit in the client's map by name; open may create an empty one, and commit only sets
 * the description.
 */
public final class Snapshots {
    public static final String EXTRA_SNAPSHOT_METADATA = "com.google.android.gms.games.SNAPSHOT_METADATA";
    public static final String EXTRA_SNAPSHOT_NEW = "com.google.android.gms.games.SNAPSHOT_NEW";

    public static final class OpenSnapshotResult implements Result {
        private final Status status;
        private final Snapshot snapshot;

        OpenSnapshotResult(int statusCode, Snapshot snapshot) {
            this.status = new Status(statusCode);
            this.snapshot = snapshot;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        public Snapshot getSnapshot() {
            return snapshot;
        }

        /** Each snapshot is kept once here, so no open meets a conflicting copy: there is no conflict id. */
        public String getConflictId() {
            return null;
        }

        @Override
        public String toString() {
            return "OpenSnapshotResult{" + status + "}";
        }
    }

    /**
     * Only the title is passed on; the add, delete and maximum-count options are ignored here.
     */
    public Intent getSelectSnapshotIntent(GoogleApiClient client, String title, boolean allowAddButton, boolean allowDelete, int maxSnapshots) {
        return new Intent("com.google.android.gms.games.SHOW_SELECT_SNAPSHOT").putExtra("title", title);
    }

    /**
     * conflictPolicy is ignored, since one copy per name never conflicts.
     */
    public PendingResult<OpenSnapshotResult> open(GoogleApiClient client, String fileName, boolean createIfNotFound, int conflictPolicy) {
        Snapshot snapshot = client.snapshots.get(fileName);
        if (snapshot == null && createIfNotFound) {
            snapshot = new Snapshot(new SnapshotMetadata(fileName));
            client.snapshots.put(fileName, snapshot);
        }
        return new PendingResult<>(new OpenSnapshotResult(snapshot == null ? GamesStatusCodes.STATUS_SNAPSHOT_NOT_FOUND : GamesStatusCodes.STATUS_OK, snapshot));
    }

    /** Keeps the chosen snapshot as the saved game under its name. */
    public PendingResult<OpenSnapshotResult> resolveConflict(GoogleApiClient client, String conflictId, Snapshot snapshot) {
        client.snapshots.put(snapshot.getMetadata().getUniqueName(), snapshot);
        return new PendingResult<>(new OpenSnapshotResult(GamesStatusCodes.STATUS_OK, snapshot));
    }

    public PendingResult<Status> commitAndClose(GoogleApiClient client, Snapshot snapshot, SnapshotMetadataChange change) {
        if (change.description != null) {
            snapshot.getMetadata().description = change.description;
        }
        return new PendingResult<>(new Status(GamesStatusCodes.STATUS_OK));
    }
}
