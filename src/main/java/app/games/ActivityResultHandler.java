/*
 * Runs one activity result, kept with its request code, result code and intent, against the Play
 * Games parts that started it. A RESULT_OK 9009 result with an intent either loads the chosen
 * snapshot or writes savedGameData under a new random name. That check stands apart from the chain
 * below, so a 9009 result also reaches the sign-in helper's branch and is logged there as not
 * meant for it. Code 9022 starts an auto match from the opponent picker, 9029 loads the picked
 * match, and 9001 ends a sign-in resolution by reconnecting, cancelling or giving up.
 */
package app.games;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import callbacks.Callback;
import app.gamehelper.ResponseCodes;
import app.gamehelper.GameHelper;
import text.Strings;

import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

import java.math.BigInteger;
import java.util.Objects;
import java.util.Random;

/**
 * Holds the result values unchanged until run(); nothing is read from the intent before then.
 */
public final class ActivityResultHandler implements Runnable {
    public final Intent data;
    public final PlayGamesManager manager;
    public final int requestCode;
    public final int resultCode;

    public ActivityResultHandler(PlayGamesManager manager, int requestCode, int resultCode, Intent intent) {
        this.manager = manager;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = intent;
    }

    @Override
    public final void run() {
        PlayGamesManager manager = this.manager;
        int requestCode = this.requestCode;
        int resultCode = this.resultCode;
        Intent intent = this.data;
        // A null manager fails here, before any branch reads its fields.
        Objects.requireNonNull(manager);
        // Snapshot handling needs both RESULT_OK and a result intent.
        if (requestCode == 9009 && resultCode == Activity.RESULT_OK && intent != null) {
            if (intent.hasExtra("com.google.android.gms.games.SNAPSHOT_METADATA")) {
                manager.logger.log("Loading snapshot");
                SnapshotMetadata snapshotMetadata = intent.getParcelableExtra("com.google.android.gms.games.SNAPSHOT_METADATA");
                SnapshotSaver snapshotSaver = manager.snapshotManager;
                // The load task gets the callback from the last syncGame call, so loaded data goes
                // to whoever asked for the saved-games screen.
                Callback<SnapshotData> callback = manager.savedGameCallback;
                snapshotSaver.logger.log("Loading from snapshot");
                snapshotSaver.pendingTasks.add(snapshotSaver.activity);
                new SnapshotLoadTask(snapshotSaver, snapshotMetadata, callback).execute(new Void[0]);
            } else if (intent.hasExtra("com.google.android.gms.games.SNAPSHOT_NEW")) {
                // A new save needs data from an earlier syncGame call; with none stored, the
                // result is dropped without a log.
                if (manager.savedGameData != null) {
                    manager.logger.log("Save a new snapshot");
                    // 281 random bits written in base 13 give a name of at most 76 digits, since
                    // 13^75 < 2^281 <= 13^76; for example a drawn value of 168 prints as "cc".
                    String snapshotName = new BigInteger(281, new Random()).toString(13);
                    SnapshotSaver snapshotSaver = manager.snapshotManager;
                    SnapshotData snapshotData = manager.savedGameData;
                    Objects.requireNonNull(snapshotSaver);
                    new SnapshotWriteTask(snapshotSaver, null, snapshotName, snapshotData).execute(new Void[0]);
                    // onSaveComplete is queued on the executor as soon as the write task is
                    // started, not when the write finishes.
                    Runnable runnable = manager.onSaveComplete;
                    if (runnable != null) {
                        manager.executor.execute(runnable);
                    }
                }
            }
        }
        if (requestCode == 9022) {
            AndroidMenu androidMenu = manager.turnBasedHelper;
            Objects.requireNonNull(androidMenu);
            if (resultCode == Activity.RESULT_OK) {
                androidMenu.reset();
                androidMenu.logger.log("Select opponents done.");
                // The picker's chosen player ids and its min and max auto-match counts, 0 when an
                // extra is absent, go straight to startAutoMatch after reset().
                androidMenu.startAutoMatch(intent.getStringArrayListExtra("players"), intent.getIntExtra("min_automatch_players", 0), intent.getIntExtra("max_automatch_players", 0));
            }
        } else if (requestCode == 9029) {
            AndroidMenu androidMenu = manager.turnBasedHelper;
            Objects.requireNonNull(androidMenu);
            if (resultCode == Activity.RESULT_OK) {
                androidMenu.reset();
                // A picked match comes back under "turn_based_match"; without one, only the reset
                // has happened.
                TurnBasedMatch turnBasedMatch = intent.getParcelableExtra("turn_based_match");
                if (turnBasedMatch != null) {
                    androidMenu.loadMatch(turnBasedMatch, true);
                }
            }
        } else {
            GameHelper gameHelper = manager.gameHelper;
            Objects.requireNonNull(gameHelper);
            // Example: a 9009 result lands here too and logs req=9009 with the described result
            // code, then takes the ignoring branch below.
            gameHelper.log("onActivityResult: req=" + (requestCode == 9001 ? "RC_RESOLVE" : String.valueOf(requestCode)) + ", resp=" + ResponseCodes.describe(resultCode));
            if (requestCode == 9001) {
                // resolving is cleared for any 9001 result, even one that is then ignored.
                gameHelper.resolving = false;
                // Results are acted on only during a connect attempt; ShowAchievementsTask type 0
                // sets connecting just before it calls connect().
                if (gameHelper.connecting) {
                    if (resultCode == Activity.RESULT_OK) {
                        gameHelper.log("onAR: Resolution was RESULT_OK, so connecting current client again.");
                        gameHelper.connect();
                    } else if (resultCode == 10001) {
                        gameHelper.log("onAR: Resolution was RECONNECT_REQUIRED, so reconnecting.");
                        gameHelper.connect();
                    } else if (resultCode == Activity.RESULT_CANCELED) {
                        gameHelper.log("onAR: Got a cancellation result, so disconnecting.");
                        // A cancel turns off connect-on-start and the sign-in request and drops
                        // the pending resolution before the client disconnects.
                        gameHelper.cancelled = true;
                        gameHelper.connectOnStart = false;
                        gameHelper.signInRequested = false;
                        gameHelper.pendingIntent = null;
                        gameHelper.connecting = false;
                        gameHelper.client.disconnect();
                        // Both reads return the stored count; only the second is bumped and
                        // written, so a stored 2 logs "2 --> 3".
                        int previousCancellations = gameHelper.getSignInCancellations();
                        int signInCancellations = gameHelper.getSignInCancellations();
                        SharedPreferences.Editor edit = gameHelper.appContext.getSharedPreferences("GAMEHELPER_SHARED_PREFS", Context.MODE_PRIVATE).edit();
                        signInCancellations++;
                        edit.putInt("KEY_SIGN_IN_CANCELLATIONS", signInCancellations);
                        // commit() writes synchronously, so the count is stored before
                        // notifyListener(false) runs.
                        edit.commit();
                        gameHelper.log(Strings.concat("onAR: # of cancellations ", previousCancellations, " --> ", signInCancellations, ", max ").append(gameHelper.maxSignInCancellations).toString());
                        gameHelper.notifyListener(false);
                    } else {
                        gameHelper.log("onAR: responseCode=" + ResponseCodes.describe(resultCode) + ", so giving up.");
                        // Any other result gives up with a failure built from the stored
                        // connection error code and this result code.
                        gameHelper.reportFailure(new GameHelper.ConnectionFailure(gameHelper.connectionResult.getErrorCode(), resultCode));
                    }
                } else {
                    gameHelper.log("onAR: ignoring because we are not connecting.");
                }
            } else {
                gameHelper.log("onActivityResult: request code not meant for us. Ignoring.");
            }
        }
    }
}
