/*
 * Gives the game one place for Play Games sign-in, leaderboards, achievements, saved games and
 * turn-based play. Most public calls hand a task to taskRunner under an operation name. Those
 * tasks pass their real work to runWhenConnected, which runs it at once when connected or keeps it
 * in pendingAction and starts sign-in. Saved-game fields set by syncGame are read back by
 * ActivityResultHandler when the saved-games screen returns. Building the manager can also start
 * client setup at launch.
 */
package app.games;

import app.action.DispatchTask;
import app.adapters.RunnableAdapter;
import app.component.PieceFilter;
import app.dispatch.UnlockAchievementTask;
import app.error.SafeRunner;
import events.EventBus;
import events.FilteredListener;
import events.GameEvent;
import events.ScoreSubmittedEvent;
import events.SecondPlayerEvent;
import callbacks.Callback;
import app.gamehelper.GameHelper;
import logging.Logger;
import logging.LoggerFactory;
import leaderboard.Leaderboard;
import leaderboard.LeaderboardScores;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Play Games entry point. Most actions run through taskRunner under an operation name and wait for
 * sign-in via runWhenConnected; the sign-in helper's listener callbacks run or drop the kept action.
 */
public final class PlayGamesManager implements GameServiceView, GameHelper.Listener, app.player.NetworkGameClient {
    public final Activity activity;
    public final EventBus<GameEvent> eventBus;
    public final Executor executor;
    public final GameHelper gameHelper;
    public final Logger logger;
    /**
     * onSaveComplete, savedGameCallback and savedGameData are replaced together on each syncGame
     * and are read when a saved-games result arrives.
     */
    public Runnable onSaveComplete;
    /**
     * At most one action waits for sign-in; a newer runWhenConnected call replaces an earlier one
     * that has not run.
     */
    public Runnable pendingAction;
    public Callback<SnapshotData> savedGameCallback;
    public SnapshotData savedGameData;
    /**
     * Scores keyed by Leaderboard; getHighScore and load read them and submitScore writes through
     * them.
     */
    public final LeaderboardScores scoreCache;
    public final SnapshotSaver snapshotManager;
    public final SafeRunner taskRunner;
    public final AndroidMenu turnBasedHelper;
    /** The board screen, whose leaderboard screen shows the rows that load brings. */
    public util.observable.ObservableValue<ui.view.BoardParams> screens;

    /**
     * With a null config provider nothing else happens here: no auto sign-in and no subscription
     * to second-player events.
     */
    public PlayGamesManager(LoggerFactory loggerFactory, Activity activity, LeaderboardConfigProvider leaderboardConfigProvider, Executor executor, GameHelper gameHelper, SnapshotSaver snapshotSaver, EventBus<SecondPlayerEvent> secondPlayerEventBus, AndroidMenu androidMenu, EventBus<GameEvent> gameEventBus, SafeRunner safeRunner, LeaderboardScores leaderboardCache) {
        this.logger = loggerFactory.create(PlayGamesManager.class);
        this.activity = activity;
        this.executor = executor;
        this.gameHelper = gameHelper;
        this.scoreCache = leaderboardCache;
        this.snapshotManager = snapshotSaver;
        this.turnBasedHelper = androidMenu;
        this.eventBus = gameEventBus;
        this.taskRunner = safeRunner;
        if (leaderboardConfigProvider != null) {
            // setAutoSignIn(true) writes this flag after each successful sign-in, so a later
            // launch sets up the client on its own.
            boolean autoSignIn = activity.getSharedPreferences("GooglePlayServices", Context.MODE_PRIVATE).getBoolean("shouldAutoSignIn", false);
            if (autoSignIn) {
                boolean connected;
                ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // A missing network, or one that is not connected, skips setup; it is not retried
                // from here.
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                    connected = false;
                } else {
                    connected = true;
                }
                if (connected) {
                    setupClient();
                } else {
                    this.logger.log("Not setup Google Play Services when launching game because network is down");
                }
            }
            PieceFilter pieceFilter = PieceFilter.SECOND_PLAYER_JOINED;
            Objects.requireNonNull(leaderboardCache);
            DispatchTask dispatchTask = new DispatchTask(leaderboardCache, 1);
            // The leaderboard cache subscribes to second-player events through PieceFilter.SECOND_PLAYER_JOINED,
            // whether or not setup ran.
            secondPlayerEventBus.subscribe(new FilteredListener(pieceFilter, dispatchTask));
        }
    }

    /**
     * Runs the action at once when connected; otherwise keeps it and starts sign-in, and
     * onSignInSucceeded later runs it under "afterSignIn" while onSignInFailed drops it. A client
     * that is still null before setup counts as not connected.
     */
    public final void runWhenConnected(Runnable runnable) {
        GoogleApiClient googleApiClient = this.gameHelper.client;
        if (!(googleApiClient != null && googleApiClient.isConnected())) {
            this.pendingAction = runnable;
            // The "signIn" task hands its work to the UI thread through runOnUiThread.
            this.taskRunner.runSafely("signIn", new ShowAchievementsTask(this, 1));
        } else {
            runnable.run();
        }
    }

    @Override
    public final boolean isConnecting() {
        return true;
    }

    @Override
    public final void showPlayOnlineScreen() {
        // Waits for sign-in, then opens the opponent picker, whose 9022 result starts an auto
        // match.
        this.taskRunner.runSafely("showPlayOnline", new PlayQuickMatchTask(this, 1));
    }

    @Override
    public final void showLeaderboard(Leaderboard leaderboard, boolean keepWebView) {
        this.taskRunner.runSafely("showLeaderboard", new RunnableAdapter(this, leaderboard, 5));
    }

    @Override
    public final void showAllLeaderboards() {
        // Waits for sign-in, then opens the all-leaderboards screen under result code 9003.
        this.taskRunner.runSafely("showAllLeaderboards", new ShowAllLeaderboardsTask(this, 2));
    }

    /** The in-app leaderboard screen's rows, while signed in: the leaderboard's top scores (at most 100) on Play Games. */
    @Override
    public final void load(String leaderboardId) {
        if (isSignedIn()) {
            // The id is read as a Leaderboard and mapped to its Play Games id through scoreCache;
            // when signed out nothing loads and the screen is left as it is.
            Games.Leaderboards.loadTopScores(this.gameHelper.client, this.scoreCache.scores.get(Leaderboard.valueOf(leaderboardId)).info.id, 2, 0, 100)
                    .setResultCallback(result -> {
                        java.util.List<app.boardui.LeaderboardRow> rows = new java.util.ArrayList<>();
                        for (com.google.android.gms.games.leaderboard.LeaderboardScore score : result.getScores()) {
                            rows.add(new app.boardui.LeaderboardRow(score.getRank(), score.getRawScore(), score.getScoreHolderDisplayName()));
                        }
                        // screens must hold a board by the time the result arrives; rows keep the
                        // order the service returns them in.
                        this.screens.get().showLeaderboardData(new app.boardui.LeaderboardData(leaderboardId, rows));
                    });
        }
    }

    @Override
    public final boolean isSupported() {
        return false;
    }

    @Override
    public final String getPlayerName() {
        // null when not signed in.
        return isSignedIn() ? Games.Players.getCurrentPlayer(this.gameHelper.client).getDisplayName() : null;
    }

    @Override
    public final boolean isSignedIn() {
        return this.gameHelper.client != null && this.gameHelper.client.isConnected();
    }

    @Override
    public final void setPlayerFlag(String key, boolean value) {
    }

    @Override
    public final void startQuickMatch() {
        // Waits for sign-in, then starts an auto match with no invited players and one auto-match
        // player as both min and max.
        this.taskRunner.runSafely("playQuickMatch", new ShowAllLeaderboardsTask(this, 1));
    }

    @Override
    public final long getHighScore(Leaderboard leaderboard) {
        try {
            // Any RuntimeException from the lookup or getScore reads as 0, so a score that cannot
            // be read shows as zero.
            return this.scoreCache.scores.get(leaderboard).getScore();
        } catch (RuntimeException unused) {
            return 0;
        }
    }

    @Override
    public final void syncGame(SavedGameUpdate savedGameUpdate) {
        // The three fields are set before the saved-games task runs, so a later 9009 result finds
        // them; data must be non-null for the byte-count log.
        this.savedGameData = savedGameUpdate.data;
        this.onSaveComplete = savedGameUpdate.onComplete;
        this.savedGameCallback = savedGameUpdate.callback;
        this.logger.log("Game Data set with number of bytes = " + this.savedGameData.bytes.length);
        this.taskRunner.runSafely("showSavedGames", new RunnableAdapter(this, savedGameUpdate, 6));
    }

    @Override
    public final void showAchievements() {
        // Waits for sign-in, then opens the achievements screen under result code 9003.
        this.taskRunner.runSafely("showAchievement", new SelectOpponentsTask(this, 0));
    }

    @Override
    public final void submitScore(Leaderboard leaderboard, long score) {
        // The event goes out before the cache submit, so listeners hear of the score even when the
        // submit throws and is swallowed below.
        this.eventBus.dispatch(new ScoreSubmittedEvent(leaderboard, score));
        this.logger.log("Submit new high score %d category %s", score, leaderboard);
        try {
            this.scoreCache.scores.get(leaderboard).submit(score);
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    @Override
    public final void unlockAchievement(String achievementId) {
        this.taskRunner.runSafely("unlockAchievement", new UnlockAchievementTask(this, achievementId, 1));
    }

    @Override
    public final void rematch() {
        // Waits for sign-in, then asks for a rematch of the turn-based helper's current match if
        // that match allows one.
        this.taskRunner.runSafely("rematch", new SelectOpponentsTask(this, 1));
    }

    @Override
    public final void setStatus(String status) {
    }

    @Override
    public final void showInvitations() {
        // Waits for sign-in, then opens the invitations screen, whose 9029 result loads the picked
        // match.
        this.taskRunner.runSafely("showOnlineInvitations", new ShowInvitationsTask(this, 1));
    }

    /**
     * Sign-in done: it is kept for the next start, listeners hear of it, match updates are listened
     * for on this connection, the kept action runs.
     */
    @Override
    public final void onSignInSucceeded() {
        setAutoSignIn(true);
        this.taskRunner.runSafely("registerMatchUpdateListener", new TurnBasedMatchTask(this.turnBasedHelper, 1));
        // StatusEvent(1) is dispatched on the executor, not on this callback's thread.
        this.executor.execute(new ShowAllLeaderboardsTask(this, 0));
        // The action is taken and cleared before it runs, so each kept action runs at most once
        // even if sign-in succeeds again.
        Runnable action = this.pendingAction;
        this.pendingAction = null;
        if (action != null) {
            this.taskRunner.runSafely("afterSignIn", action);
        }
    }

    /** Sign-in failed or was cancelled: the kept action is dropped. */
    @Override
    public final void onSignInFailed() {
        this.pendingAction = null;
    }

    public final void setAutoSignIn(boolean enabled) {
        this.logger.log("Set AutoSignIn Google Play Game Services to: " + enabled);
        // commit() writes at once, so the flag is stored even if the process ends right after.
        this.activity.getSharedPreferences("GooglePlayServices", Context.MODE_PRIVATE).edit().putBoolean("shouldAutoSignIn", enabled).commit();
    }

    public final void setupClient() {
        this.logger.log("Attempt to setup Google Play Services API");
        // Setup may run only once; a second call makes the setup task throw IllegalStateException.
        this.taskRunner.runSafely("setup", new ShowInvitationsTask(this, 0));
    }
}
