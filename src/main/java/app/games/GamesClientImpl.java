/*
 * A game-services client that needs no sign-in and keeps everything in memory. It stores the best
 * score per leaderboard and one saved game. It shows a one-row leaderboard for the local player
 * and starts quick matches against a simulated opponent through the match launcher. Each board's
 * config supplies scoreFormat, for display, and sortOrder, for comparison. getHighScore gives the
 * baseline that submitScore compares against. Achievements, status and player flags are accepted
 * and do nothing.
 */
package app.games;

import app.boardui.LeaderboardRequest;
import app.boardui.ScoreEntry;
import leaderboard.Leaderboard;
import leaderboard.LeaderboardConfig;
import logging.Logger;
import logging.LoggerFactory;
import match.MatchLauncher;
import app.player.PlayerInfo;
import app.player.PlayerProfile;
import random.Chance;
import ui.view.BoardParams;
import util.observable.ObservableValue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GamesClientImpl implements GameServiceView, app.player.NetworkGameClient {
  public final Logger logger;
  /**
   * This is a raw holder of a MatchLauncher, read on each click so the launcher current at that
   * time is used.
   */
  public final ObservableValue matchLauncherProvider;
  public final LeaderboardConfigProvider configProvider;
  public final String playerName;
  /**
   * Keys are Leaderboard values and values are boxed longs. It holds only improved scores; a
   * missing key means the sort-order default.
   */
  public final Map highScores = new HashMap<>();
  /**
   * Holds the last saved game, replaced on each save and returned on load. It lasts only as long
   * as this object.
   */
  public SnapshotData pendingSave;
  public final ObservableValue<BoardParams> screensProvider;

  public GamesClientImpl(LoggerFactory loggerFactory,
      ObservableValue<MatchLauncher> matchLauncherProvider,
      LeaderboardConfigProvider configProvider, ObservableValue<BoardParams> screensProvider) {
    logger = loggerFactory.create(GamesClientImpl.class);
    this.matchLauncherProvider = matchLauncherProvider;
    this.configProvider = configProvider;
    // The name comes from the user.name system property. It falls back to "You" when the property
    // is absent or reading it throws, such as a SecurityException.
    String playerNameTmp;
    try {
       playerNameTmp = System.getProperty("user.name");
       if(playerNameTmp == null) {
         playerNameTmp = "You";
       }
    } catch(RuntimeException e) {
      playerNameTmp = "You";
    }
    playerName = playerNameTmp;
    this.screensProvider = screensProvider;
  }

  @Override
  public boolean isSupported() {
    return true;
  }

  @Override
  public boolean isSignedIn() {
    // The client reports itself supported but never signed in or connecting.
    return false;
  }

  @Override
  public boolean isConnecting() {
    return false;
  }

  @Override
  public void showPlayOnlineScreen() {
    logger.log("Show Play Online Screen");
  }

  @Override
  public void showAchievements() {

  }


  @Override
  public void showLeaderboard(Leaderboard category, boolean keepWebView) {
    logger.log("Show leaderboard for category %s", category);
    LeaderboardConfig config = configProvider.getLeaderboards().get(category);
    int scoreFormat = config.scoreFormat;
    BoardParams screens = screensProvider.get();
    String path = config.id;
    long highScore = getHighScore(category);
    String highScoreStr;
    // Format 1 shows the plain number, format 2 shows the score in milliseconds as a time.
    if (scoreFormat == 1) {
      highScoreStr = String.valueOf(highScore);
    } else if (scoreFormat == 2) {
      // Integer division drops the milliseconds: 125900 ms becomes 125 seconds before formatting.
      highScoreStr = util.Utils.minutesAndSeconds((int) (highScore / 1000L));
    } else {
      // Any format other than 1 or 2 shows the plain number.
      highScoreStr = String.valueOf(highScore);
    }

    // The only row is rank 1 for the local player, showing the stored best or the sort-order
    // default.
    List<ScoreEntry>
        entries = com.google.common.collect.ImmutableList.of(new ScoreEntry(1, 1, playerName, highScoreStr, playerName));
    boolean enableScoreDetails = false;
    screens.openScreen(
        new LeaderboardRequest(path, entries, enableScoreDetails, false, keepWebView, config.id));
    // closeScreen runs right after openScreen, on whatever value the holder has at that moment.
    screensProvider.get().closeScreen();
  }

  @Override
  public void showAllLeaderboards() {
    logger.log("Show all leaderboards");
    screensProvider.get().closeScreen();
  }

  @Override
  public void startQuickMatch() {
    logger.log("Quick Match click");
    // The cast is needed because the holder field is a raw type.
    MatchLauncher launcher = (MatchLauncher) matchLauncherProvider.get();
    // Each call gets a new random match id, so rematch, which calls this method, starts a new
    // match rather than reusing one.
    String matchId = Chance.randomId();
    launcher.launchMatch(
        new PlayerProfile(matchId,
            new PlayerInfo("MYID", "Myself"),
            com.google.common.collect.ImmutableList.of(new PlayerInfo("MYID", "Myself"),
                new PlayerInfo("TheirID", "SimulatedNetwork")
            ), null, 0, true), true);
  }

  @Override
  public long getHighScore(Leaderboard category) {
    LeaderboardConfig config = configProvider.getLeaderboards().get(category);
    // A board with no config throws NullPointerException, with the board's id as the message.
    com.google.common.base.Preconditions.checkNotNull(config, category.id);
    int sortOrder = config.sortOrder;
    if (highScores.containsKey(category)) {
      // The cast unboxes the stored Long.
      return (long) highScores.get(category);
    } else {
      // Sort order 2 means lower scores are better.
      if (sortOrder == 2) {
        // This worst-case value lets any lower submitted score count as an improvement. For
        // example, a first time of 125000 replaces it.
        return 99999999;
      } else {
        return 0;
      }
    }
  }

  @Override
  public void syncGame(SavedGameUpdate saveUpdate) {
    // When saveNew is true, the held save is handed back and logged as a load. If nothing is held,
    // the callback is never called.
    if (saveUpdate.saveNew) {
      if (pendingSave != null) {
        logger.log("Load game with size = %d, title = %s", pendingSave.bytes.length,
            pendingSave.description);
        saveUpdate.callback.accept(pendingSave);
      }
    } else {
      if (pendingSave != null) {
        logger.log("Save game with size = %d, title = %s",
            pendingSave.bytes.length, pendingSave.description);
      }
      // The new save replaces the old one, whose size was logged above. onComplete runs
      // synchronously, before this method returns.
      pendingSave = saveUpdate.data;
      saveUpdate.onComplete.run();
    }
  }

  @Override
  public String getPlayerName() {
    return playerName;
  }

  @Override
  public void setStatus(String info) {
  }

  @Override
  public void unlockAchievement(String achievementId) {

  }

  @Override
  public void rematch() {
    startQuickMatch();
  }

  @Override
  public void setPlayerFlag(String playerName, boolean isOnline) {

  }

  @Override
  public void submitScore(Leaderboard category, long score) {
    logger.log("Submit new high score %d for category %s", score, category);
    LeaderboardConfig config = configProvider.getLeaderboards().get(category);
    int sortOrder = config.sortOrder;
    long existingScore = getHighScore(category);
    // Only a strict improvement is stored. With sortOrder 1 and nothing stored, 10 beats the
    // default 0. With sortOrder 2, 125000 beats 99999999. An equal score, or any other sortOrder,
    // stores nothing.
    if ((sortOrder == 2 && score < existingScore)
        || (sortOrder == 1 && score > existingScore)) {
      highScores.put(category, score);
    }
  }

  @Override
  public void showInvitations() {
    logger.log("Show Online Invitations");
  }


}
