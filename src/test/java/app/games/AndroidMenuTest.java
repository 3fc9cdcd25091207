package app.games;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import app.error.SafeRunner;
import app.gamehelper.ThemeSettings;
import app.gamesapi.GamesApi;
import app.online.OnlineMatch;
import app.online.OnlineMatchListener;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.google.android.gms.common.api.GoogleApiClient;
import java.util.ArrayList;
import java.util.List;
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
import util.observable.ObservableValue;

/** The turn-based helper and the score cache over a signed-in Play Games client (stand-in). */
@RunWith(RobolectricTestRunner.class)
public class AndroidMenuTest {
  Activity activity;
  ThemeSettings helper;
  final List<OnlineMatch> matches = new ArrayList<>();

  @Before
  public void signIn() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    helper = new ThemeSettings(activity, 9);
    helper.client = new GoogleApiClient.Builder(activity, helper, helper).addApi(GamesApi.api, helper.gamesOptions).build();
    helper.connect();
  }

  @Test
  public void matchTurnsAndRematch() {
    ObservableValue<OnlineMatchListener> board = new ObservableValue<>();
    board.set(new OnlineMatchListener() {
      @Override
      public void onOnlineMatch(OnlineMatch match, boolean force) {
        matches.add(match);
      }

      @Override
      public void onGameDataReceived(byte[] data) {
      }
    });
    AndroidMenu menu = new AndroidMenu(activity, Runnable::run, new LogConfig(), helper, new SafeRunner(new LogConfig(), (what, e) -> { }), board);
    menu.startAutoMatch(new ArrayList<>(), 1, 1);
    String matchId = matches.get(0).matchId;
    new TurnBasedMatchTask(menu, 1).run();
    GamesApi.turnBasedMultiplayer.takeTurn(helper.client, matchId, new byte[] {7}, "auto_opponent_1");
    GamesApi.turnBasedMultiplayer.takeOpponentTurn(helper.client, matchId, new byte[] {7, 9});
    assertArrayEquals(new byte[] {7, 9}, matches.get(1).data);
    // No rematch while the match is played; one once it is over.
    new TurnBasedMatchTask(menu, 0).run();
    assertEquals(2, matches.size());
    GamesApi.turnBasedMultiplayer.finishMatch(helper.client, matchId);
    new TurnBasedMatchTask(menu, 0).run();
    assertNull(matches.get(2).data);
    assertTrue(!matchId.equals(matches.get(2).matchId));
  }

  @Test
  public void bestScoreIsKeptAndSentWhileSignedIn() {
    LeaderboardScores scores = new LeaderboardScores(new ScoreStore(new AndroidPreferences(activity.getSharedPreferences("scores", 0))),
        new ScoreLoader(helper), new LeaderboardConfigs(LeaderboardConfig.of("best"), LeaderboardConfig.of("wins"), new LeaderboardConfig("daily", 2, 2)), null);
    scores.scores.get(Leaderboard.AI_BEST_SCORE).submit(300);
    scores.scores.get(Leaderboard.AI_BEST_SCORE).submit(200);
    assertEquals(300, scores.scores.get(Leaderboard.AI_BEST_SCORE).getScore());
    assertEquals(Long.valueOf(300), helper.client.scores.get("best"));
    scores.scores.get(Leaderboard.DAILY_CHALLENGE).submit(90);
    scores.scores.get(Leaderboard.DAILY_CHALLENGE).submit(60);
    assertEquals(60, scores.scores.get(Leaderboard.DAILY_CHALLENGE).getScore());
    helper.client.disconnect();
    scores.scores.get(Leaderboard.ONLINE_WINS).submit(1);
    assertNull(helper.client.scores.get("wins"));
  }
}
