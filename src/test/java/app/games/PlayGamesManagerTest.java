/*
 * Runs Play Games actions through a PlayGamesManager built by its factory, with every executor
 * inline and AsyncTask work forced onto the calling thread. Helper methods assert which request
 * code the next started activity used. They feed results back the way the launcher's
 * onActivityResult forwards them, then idle the main looper so posted work finishes. One test
 * saves a snapshot and loads it back. The other checks the cases that refuse an action: signed
 * out, no game data set, a cancelled opponents screen, and a rematch during play.
 */
package app.games;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.error.SafeRunner;
import app.gamehelper.GameHelper;
import app.online.OnlineMatch;
import app.online.OnlineMatchListener;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.Snapshots;
import events.EventType;
import events.GameEvent;
import events.SecondPlayerEvent;
import events.SimpleEventBus;
import games.ResumeTask;
import games.StartTask;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import leaderboard.Leaderboard;
import leaderboard.LeaderboardConfig;
import leaderboard.LeaderboardScores;
import leaderboard.ScoreLoader;
import leaderboard.ScoreStore;
import logging.LogConfig;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import tasks.ThemeTask;
import util.observable.ObservableValue;

/** Play Games jobs through PlayGamesManager as its factory builds it, over the Play services stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlayGamesManagerTest {
  Activity activity;
  PlayGamesManager manager;
  final List<GameEvent> events = new ArrayList<>();
  final List<OnlineMatch> matches = new ArrayList<>();
  /**
   * One flag per onOnlineMatch call, kept in step with matches.
   */
  final List<Boolean> forced = new ArrayList<>();

  @Before
  public void setUp() {
    // AsyncTasks run synchronously, so their results are in place when the next assertion runs.
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    LogConfig logs = new LogConfig();
    Executor now = Runnable::run;
    GameHelper helper = new GameHelper(activity, 9);
    SafeRunner runner = new SafeRunner(logs, (what, e) -> { });
    LeaderboardConfigs configs = new LeaderboardConfigs(LeaderboardConfig.of("best"), LeaderboardConfig.of("wins"), LeaderboardConfig.of("DAILYCHALLENGE"));
    LeaderboardScores scores = new LeaderboardScores(new ScoreStore(new AndroidPreferences(activity.getSharedPreferences("scores", 0))), new ScoreLoader(helper), configs, null);
    // The listener records each online match with its force flag and ignores incoming game data.
    ObservableValue<OnlineMatchListener> board = new ObservableValue<>();
    board.set(new OnlineMatchListener() {
      @Override
      public void onOnlineMatch(OnlineMatch match, boolean force) {
        matches.add(match);
        forced.add(force);
      }

      @Override
      public void onGameDataReceived(byte[] data) {
      }
    });
    SimpleEventBus<GameEvent> gameEvents = new SimpleEventBus<>(now);
    gameEvents.subscribe(events::add);
    // The manager is built with every dependency supplied by a lambda over the objects above, so
    // tests can reach them through the manager.
    manager = (PlayGamesManager) new PlayGamesManagerFactory(() -> logs, () -> activity, () -> configs, () -> now, () -> helper,
        () -> new SnapshotSaver(now, logs, activity, helper), () -> new SimpleEventBus<SecondPlayerEvent>(now),
        () -> new AndroidMenu(activity, now, logs, helper, runner, board), () -> gameEvents, () -> runner, () -> scores).get();
  }

  GoogleApiClient client() {
    return manager.gameHelper.client;
  }

  /**
   * Takes the next activity started for a result and fails unless its request code matches; the
   * caller can then add extras to the intent and pass it back.
   */
  Intent started(int requestCode) {
    ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(requestCode, started.requestCode);
    return started.intent;
  }

  /** What AndroidLauncher.onActivityResult forwards. */
  void result(int requestCode, int resultCode, Intent data) {
    // Results go through taskRunner.runSafely, as the launcher forwards them, and idling the main
    // looper then runs anything the handler posted.
    manager.taskRunner.runSafely("onActivityResult", new ActivityResultHandler(manager, requestCode, resultCode, data));
    shadowOf(Looper.getMainLooper()).idle();
  }

  void signIn() {
    // Showing leaderboards must start an activity with request code 9003, which started() asserts.
    manager.showAllLeaderboards();
    started(9003);
  }

  String quickMatch() {
    manager.startQuickMatch();
    // Returns the id of the most recent match reported to the listener.
    return matches.get(matches.size() - 1).matchId;
  }

  @Test
  public void aSavedGameLoadsBack() {
    signIn();
    byte[] position = {3, 1, 4};
    boolean[] saved = {false};
    // Saving: syncGame opens the snapshot screen with code 9009. Answering with EXTRA_SNAPSHOT_NEW
    // writes the description and bytes, and runs the saved callback.
    manager.syncGame(new SavedGameUpdate(new SnapshotData("Medium (board)", position, null), () -> saved[0] = true, null, false));
    result(9009, Activity.RESULT_OK, started(9009).putExtra(Snapshots.EXTRA_SNAPSHOT_NEW, true));
    assertTrue(saved[0]);
    // The save above must have left exactly the snapshot read here.
    SnapshotMetadata metadata = client().snapshots.values().iterator().next().getMetadata();
    List<SnapshotData> loaded = new ArrayList<>();
    // Loading: empty data, a consumer for what is loaded, and true. Answering with the saved
    // metadata must deliver the stored bytes and description to the consumer.
    manager.syncGame(new SavedGameUpdate(new SnapshotData("", new byte[0], null), null, loaded::add, true));
    result(9009, Activity.RESULT_OK, started(9009).putExtra(Snapshots.EXTRA_SNAPSHOT_METADATA, metadata));
    assertArrayEquals(position, loaded.get(0).bytes);
    assertEquals("Medium (board)", loaded.get(0).description);
  }

  @Test
  public void refusals() {
    // Not signed in: the score stays on the device only.
    manager.submitScore(Leaderboard.AI_BEST_SCORE, 120);
    assertEquals(120, manager.getHighScore(Leaderboard.AI_BEST_SCORE));
    assertNull(client());
    assertNull(manager.getPlayerName());
    signIn();
    // A new-snapshot result without game data set writes nothing.
    result(9009, Activity.RESULT_OK, new Intent().putExtra(Snapshots.EXTRA_SNAPSHOT_NEW, true));
    assertTrue(client().snapshots.isEmpty());
    // A cancelled opponents screen starts no match.
    result(9022, Activity.RESULT_CANCELED, null);
    assertTrue(client().matches.isEmpty());
    // No rematch while the match is being played.
    quickMatch();
    manager.rematch();
    assertEquals(1, matches.size());
  }
}
