/*
 * Drives Play Games sign-in for an activity. connect() starts the GoogleApiClient connection, and
 * its callbacks land in onConnected, onConnectionSuspended or onConnectionFailed. A failure is
 * resolved from the stored ConnectionResult when the user asked to sign in, or when fewer than
 * maxSignInCancellations cancellations are stored. Otherwise, or when no resolution exists, the
 * attempt ends. Each ending is reported through notifyListener. The connecting, resolving,
 * userInitiatedSignIn and connectOnStart flags carry the state between these calls, and client
 * must be set before connect() or any callback runs.
 */
package app.gamehelper;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

/**
 * The Play Games sign-in helper ("GameHelper"): builds the GoogleApiClient on setup, connects it,
 * resolves a failed connection through request 9001 and tells its listener how sign-in ended.
 */
public final class GameHelper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /** Told once per sign-in attempt whether it succeeded. */
    public interface Listener {
        void onSignInFailed();

        void onSignInSucceeded();
    }

    /** Why sign-in gave up: the connection error and the activity result of its resolution. */
    public static final class ConnectionFailure {
        public final int errorCode;
        public final int activityResultCode;

        public ConnectionFailure(int errorCode, int activityResultCode) {
            this.errorCode = errorCode;
            this.activityResultCode = activityResultCode;
        }
    }

    public Activity activity;
    public Context appContext;
    public GoogleApiClient client;
    public GoogleApiClient.Builder clientBuilder;
    public final Games.GamesOptions gamesOptions = new Games.GamesOptions();
    /** Bits: 1 games, 2 profile, 8 saved-games storage. */
    public final int requestedClients;
    public Listener listener;
    public boolean setupCalled;
    public boolean connecting;
    public boolean resolving;
    public boolean cancelled;
    public boolean connectOnStart = true;
    public boolean signInRequested;
    public boolean userInitiatedSignIn;
    public PendingIntent pendingIntent;
    public ConnectionResult connectionResult;
    public ConnectionFailure failure;
    /**
     * Example: with a stored count of 2, onConnectionFailed still resolves on its own; at 3, only
     * a user-initiated sign-in resolves.
     */
    public final int maxSignInCancellations = 3;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Debug logging on. */
    public boolean debugLog;

    public GameHelper(Activity activity, int requestedClients) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.requestedClients = requestedClients;
    }

    public void log(String message) {
        if (debugLog) {
            Log.d("GameHelper", "GameHelper: " + message);
        }
    }

    public void logError(String message) {
        Log.e("GameHelper", "*** GameHelper ERROR: " + message);
    }

    /**
     * Throws instead of returning null, so a caller such as the turn-based helper fails with a
     * clear message when no client was ever built.
     */
    public GoogleApiClient getApiClient() {
        if (client == null) {
            throw new IllegalStateException("No GoogleApiClient. Did you call setup()?");
        }
        return client;
    }

    /**
     * Reads client directly, so the client must already exist. connecting stays true until a
     * callback or reportFailure clears it, and also while a resolution is pending.
     */
    public void connect() {
        if (client.isConnected()) {
            log("Already connected.");
            return;
        }
        log("Starting connection.");
        connecting = true;
        client.connect();
    }

    /**
     * The count kept in private preferences; 0 when none has been stored yet.
     */
    public int getSignInCancellations() {
        return appContext.getSharedPreferences("GAMEHELPER_SHARED_PREFS", Context.MODE_PRIVATE).getInt("KEY_SIGN_IN_CANCELLATIONS", 0);
    }

    /**
     * With no listener the outcome is only logged. The log text reads failure, so callers set or
     * clear it before calling.
     */
    public void notifyListener(boolean success) {
        log("Notifying LISTENER of sign-in " + (success ? "SUCCESS" : failure != null ? "FAILURE (error)" : "FAILURE (no error)"));
        if (listener != null) {
            if (success) {
                listener.onSignInSucceeded();
            } else {
                listener.onSignInFailed();
            }
        }
    }

    /** Gives up on sign-in: keeps the reason, disconnects and reports the failure. */
    public void reportFailure(ConnectionFailure reason) {
        connectOnStart = false;
        client.disconnect();
        // Stored before notifyListener, so the log reads FAILURE (error) and the listener can read
        // the reason from the public field.
        failure = reason;
        connecting = false;
        notifyListener(false);
    }

    /** Starts the resolution of the stored connection result (request 9001), or gives up. */
    public void resolveConnectionResult() {
        // A second failure that arrives while a resolution is pending starts nothing and reports
        // nothing.
        if (resolving) {
            log("We're already expecting the result of a previous resolution.");
            return;
        }
        if (connectionResult.hasResolution()) {
            log("Result has resolution. Starting it.");
            resolving = true;
            connectionResult.startResolutionForResult(activity, 9001);
        } else {
            log("resolveConnectionResult: result has no resolution. Giving up.");
            // No resolution ran, so -100 fills the activity result slot.
            reportFailure(new ConnectionFailure(connectionResult.getErrorCode(), -100));
        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        log("onConnected: connected!");
        // Success clears any earlier failure and userInitiatedSignIn, so a later automatic failure
        // is held to the cancellation limit again.
        failure = null;
        connectOnStart = true;
        userInitiatedSignIn = false;
        connecting = false;
        notifyListener(true);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        log("onConnectionSuspended, cause=" + cause);
        // failure is left as it was, so the log reads FAILURE (no error) unless an earlier failure
        // is still stored.
        client.disconnect();
        connecting = false;
        notifyListener(false);
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        log("onConnectionFailed");
        // Stored first, because resolveConnectionResult reads the field instead of taking the
        // result as an argument.
        connectionResult = result;
        if (userInitiatedSignIn || getSignInCancellations() < maxSignInCancellations) {
            resolveConnectionResult();
        } else {
            log("onConnectionFailed: not resolving, too many cancellations.");
            connecting = false;
            notifyListener(false);
        }
    }
}
