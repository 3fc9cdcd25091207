/*
 * Saves one game snapshot in two phases. doInBackground opens the snapshot, creating it when no
 * metadata is given, and blocks on the Play Games call. onPostExecute, on the UI thread, settles
 * the status through SnapshotSaver and writes the bytes and description with writeSnapshot. Every
 * failure is only logged; nothing reports back to the caller.
 */
package app.games;

import android.os.AsyncTask;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.Snapshots;

public class SnapshotWriteTask extends AsyncTask<Void, Void, Snapshots.OpenSnapshotResult> {
  public final SnapshotSaver saver;

  public final SnapshotMetadata metadata;
  public final String description;
  public final SnapshotData snapshotData;

  public SnapshotWriteTask(SnapshotSaver saver, SnapshotMetadata metadata, String description,
      SnapshotData snapshotData) {
    this.saver = saver;
    this.metadata = metadata;
    this.description = description;
    this.snapshotData = snapshotData;
  }

  @Override
  public Snapshots.OpenSnapshotResult doInBackground(Void... params) {
    Snapshots.OpenSnapshotResult open;
    try {
      // With no metadata, the description serves as the snapshot name and the open may create it.
      // Otherwise the open uses the existing unique name and does not create one.
      if (metadata == null) {
        saver.logger.log("Calling open with " + description);
        GoogleApiClient client = saver.gameHelper.getApiClient();
        open = Games
            .Snapshots.open(client, description, true, -1).await();
      } else {
        saver.logger.log("Calling open with " + metadata);
        GoogleApiClient client = saver.gameHelper.getApiClient();
        open = Games
            .Snapshots.open(client, metadata.getUniqueName(), false, -1).await();
      }
    } catch (RuntimeException e) {
      // A null result tells onPostExecute that the open threw.
      open = null;
    }
    return open;
  }

  @Override
  public void onPostExecute(Snapshots.OpenSnapshotResult result) {
    if (result == null) {
      saver.logger.log("Exception writing snapshot!");
      return;
    }
    // A snapshot comes back for OK, contents-unavailable and conflict results; any other status
    // gives null and logs the result.
    Snapshot snapshot = saver.resolveSnapshot(result);
    if (snapshot != null) {
      try {
        // writeSnapshot commits the data and returns the snapshot's string form, which is logged.
        saver.logger.log(SnapshotSaver.writeSnapshot(saver, snapshot, snapshotData));
      } catch (RuntimeException e) {
        saver.logger.log("Exception writing snapshot: " + e.getMessage());
      }
    } else {
      saver.logger.log("Error opening snapshot: " + result.toString());
    }
  }
}
