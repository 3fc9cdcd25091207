package app.games;

import android.app.Activity;

import com.badlogic.gdx.graphics.Pixmap;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.Snapshots;
import logging.Logger;
import logging.LoggerFactory;
import app.gamehelper.GameHelper;
import tasks.PendingTasks;

import java.util.concurrent.Executor;

/**
 * Holds the shared state used by the snapshot load and write tasks: client access, logging,
 * executor and pending tasks.
 */
public final class SnapshotSaver {
  public final Executor executor;
  public final Logger logger;
  public final Activity activity;
  public final GameHelper gameHelper;
  public final PendingTasks pendingTasks;

  public SnapshotSaver(Executor executor, LoggerFactory loggerFactory,
      Activity activity,
      GameHelper gameHelper) {
    this.executor = executor;
    this.logger = loggerFactory.create(
        SnapshotSaver.class);
    this.activity = activity;
    this.gameHelper = gameHelper;
    // Each saver owns its own PendingTasks. The load task completes them against this activity.
    pendingTasks = new PendingTasks();
  }

  /**
   * Writes the bytes first, then commits a metadata change that carries only the description.
   */
  public static String writeSnapshot(SnapshotSaver saver, Snapshot snapshot, SnapshotData data) {
    snapshot.getSnapshotContents().writeBytes(data.bytes);
    SnapshotMetadataChange.Builder builder = new SnapshotMetadataChange.Builder();
    if (data.screenshot != null) {
      try {
        // Always fails; the error is only logged.
        new Pixmap(320, 480, Pixmap.Format.RGBA8888);
        throw null;
      } catch (Throwable e) {
        saver.logger.log("Error decoding screenshot: " + com.google.common.base.Throwables.getStackTraceAsString(e));
      }
    }
    builder.setDescription(data.description);
    GoogleApiClient client = saver.gameHelper.getApiClient();
    SnapshotMetadataChange change = builder.build();
    // The commit result is not awaited. The returned string is used only for logging.
    Games.Snapshots.commitAndClose(client, snapshot, change);
    return snapshot.toString();
  }

  /**
   * Returns the snapshot held by the result for OK, contents-unavailable and conflict, without
   * comparing it with the conflicting copy: a conflict is resolved with the service in favour of the
   * opened copy. Returns null for any other status.
   */
  public Snapshot resolveSnapshot(Snapshots.OpenSnapshotResult result) {
    Snapshot snapshot = null;
    int status = result.getStatus().getStatusCode();
    logger.log("Save Result status: " + status);
    if (status == GamesStatusCodes.STATUS_OK) {
      snapshot = result.getSnapshot();
    } else if (status == GamesStatusCodes.STATUS_SNAPSHOT_CONTENTS_UNAVAILABLE) {
      snapshot = result.getSnapshot();
    } else if (status == GamesStatusCodes.STATUS_SNAPSHOT_CONFLICT) {
      // Opened with the manual policy (-1), the conflict stays until the service is told which copy to keep.
      snapshot = Games.Snapshots.resolveConflict(gameHelper.getApiClient(), result.getConflictId(), result.getSnapshot()).await().getSnapshot();
    }
    return snapshot;
  }
}
