/*
 * Loads one saved game from Play Games snapshots on a background thread and hands its description
 * and bytes to a callback. doInBackground opens the snapshot by unique name without creating it
 * and resolves a conflict through SnapshotSaver. It then reads the contents, posts an ActivityTask
 * to the saver's executor and returns a status code. onPostExecute runs on the UI thread, logs
 * known failure codes and then completes the saver's pending tasks for the activity whatever the
 * outcome.
 */
package app.games;

import android.os.AsyncTask;

import app.action.ActivityTask;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.Snapshots;
import callbacks.Callback;

import java.io.IOException;

public class SnapshotLoadTask extends AsyncTask<Void, Void, Integer> {
  /**
   * This status replaces the conflict code once a conflict has been resolved.
   */
  public static final int SUCCESS = 0;
  public final SnapshotSaver saver;

  public final SnapshotMetadata metadata;
  public final Callback<SnapshotData> callback;

  public SnapshotLoadTask(SnapshotSaver saver, SnapshotMetadata metadata,
      Callback<SnapshotData> callback) {
    this.saver = saver;
    this.metadata = metadata;
    this.callback = callback;
  }

  @Override
  public Integer doInBackground(Void... voids) {
    saver.logger.log("Opening snapshot by metadata: " + metadata);
    Snapshot snapshot = null;
    Snapshots.OpenSnapshotResult result;
    try {
      GoogleApiClient client = saver.gameHelper.getApiClient();
      // The open does not create a missing snapshot and uses conflict policy -1. await() blocks,
      // so this must stay off the main thread.
      result = Games
          .Snapshots.open(client, metadata.getUniqueName(), false, -1).await();
    } catch (RuntimeException e) {
      // A thrown open returns 1 at once, skipping the read. onPostExecute still completes the
      // pending tasks.
      return 1;
    }
    int status = result.getStatus().getStatusCode();
    if(status == GamesStatusCodes.STATUS_OK) {
      snapshot = result.getSnapshot();
    } else if(status == GamesStatusCodes.STATUS_SNAPSHOT_CONFLICT) {
      // The conflict is resolved in favour of the opened copy. A null result keeps the conflict
      // status.
      snapshot = saver.resolveSnapshot(result);
      if (snapshot != null) {
        status = SUCCESS;
      } else {
        saver.logger.log("Conflict was not resolved automatically");
      }
    } else {
      saver.logger.log("Error while loading: " + status);
    }
    if (snapshot != null) {
      saver.logger.log("Successfully reading snapshot");
      // With no callback the contents are never read, yet the status still reports success.
      if(callback != null) {
        try {
          SnapshotData data = new SnapshotData(
              snapshot.getMetadata().getDescription(),
              snapshot.getSnapshotContents().readFully(), null);
          // The callback is not called here. It is wrapped in an ActivityTask with value 3 and run
          // by the saver's executor.
          saver.executor.execute(new ActivityTask(callback, data, 3));
        } catch (IOException e) {
          saver.logger.log("Error while reading snapshot contents: " + e.getMessage());
          // A read failure overrides the status, so onPostExecute logs contents unavailable.
          status = GamesStatusCodes.STATUS_SNAPSHOT_CONTENTS_UNAVAILABLE;
        }
      }
    }
    return status;
  }

  @Override
  public void onPostExecute(Integer status) {
    saver.logger.log("Snapshot loaded: " + status);
    if (status == GamesStatusCodes.STATUS_SNAPSHOT_NOT_FOUND) {
      saver.logger.log("Error: Snapshot not found");
    } else if (status == GamesStatusCodes.STATUS_SNAPSHOT_CONTENTS_UNAVAILABLE) {
      saver.logger.log("Error: Snapshot contents unavailable");
    } else if (status == GamesStatusCodes.STATUS_SNAPSHOT_FOLDER_UNAVAILABLE) {
      saver.logger.log("Error: Snapshot folder unavailable");
    }
    // This runs on every outcome, so pending tasks finish even after a failed load.
    saver.pendingTasks.complete(saver.activity);
  }
}
