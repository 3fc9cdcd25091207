/*
 * Checks the leaderboard score cache over a connected Play Games client. Scores are kept in
 * Android shared preferences through ScoreStore and sent through ScoreLoader. After @Before
 * connects, the best-score board keeps the higher of 300 and 200 and sends it. The daily board,
 * whose config differs from the of() defaults, keeps the lower of 90 and 60. After disconnect, a
 * wins submission must not reach the client.
 */
package app.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import app.gamehelper.GameHelper;
import com.google.android.gms.games.Games;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.google.android.gms.common.api.GoogleApiClient;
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

/** The score cache over a signed-in Play Games client (stand-in). */
@RunWith(RobolectricTestRunner.class)
public class AndroidMenuTest {
  Activity activity;
  GameHelper helper;

  @Before
  public void signIn() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    helper = new GameHelper(activity, 9);
    helper.client = new GoogleApiClient.Builder(activity, helper, helper).addApi(Games.API, helper.gamesOptions).build();
    // The client is connected before each test, so the first submissions can reach it.
    helper.connect();
  }

  @Test
  public void bestScoreIsKeptAndSentWhileSignedIn() {
    LeaderboardScores scores = new LeaderboardScores(new ScoreStore(new AndroidPreferences(activity.getSharedPreferences("scores", 0))),
        new ScoreLoader(helper), new LeaderboardConfigs(LeaderboardConfig.of("best"), LeaderboardConfig.of("wins"), new LeaderboardConfig("daily", 2, 2)), null);
    // 300 followed by 200 must leave 300 both in the cache and in the client's score for "best".
    scores.scores.get(Leaderboard.AI_BEST_SCORE).submit(300);
    scores.scores.get(Leaderboard.AI_BEST_SCORE).submit(200);
    assertEquals(300, scores.scores.get(Leaderboard.AI_BEST_SCORE).getScore());
    assertEquals(Long.valueOf(300), helper.client.scores.get("best"));
    // The daily board keeps 60 after 90, the reverse of the best-score board.
    scores.scores.get(Leaderboard.DAILY_CHALLENGE).submit(90);
    scores.scores.get(Leaderboard.DAILY_CHALLENGE).submit(60);
    assertEquals(60, scores.scores.get(Leaderboard.DAILY_CHALLENGE).getScore());
    // Once disconnected, a submission for "wins" must leave no entry on the client.
    helper.client.disconnect();
    scores.scores.get(Leaderboard.ONLINE_WINS).submit(1);
    assertNull(helper.client.scores.get("wins"));
  }
}
