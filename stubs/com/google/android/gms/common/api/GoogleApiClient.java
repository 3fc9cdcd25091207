// Stand-in for Google Play services' com.google.android.gms.common.api.GoogleApiClient (not served
// here). connect() signs a local player in at once; the Play Games data that the games stand-ins
// read and write (scores, achievements, snapshots, turn-based matches, match listeners) is kept in
// memory on the client.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoogleApiClient {
    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        private final ConnectionCallbacks callbacks;
        private final OnConnectionFailedListener failedListener;
        private final List<String> apis = new ArrayList<>();

        public Builder(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
            this.callbacks = callbacks;
            this.failedListener = failedListener;
        }

        public Builder addApi(Api<?> api) {
            apis.add(api.name);
            return this;
        }

        public <O> Builder addApi(Api<O> api, O options) {
            return addApi(api);
        }

        public Builder addScope(Scope scope) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(callbacks, failedListener, apis);
        }
    }

    public final String playerId = "local_player";
    public final String playerName = "Local Player";
    /** Best raw score per leaderboard id (higher is better). */
    public final Map<String, Long> scores = new HashMap<>();
    public final Set<String> unlockedAchievements = new HashSet<>();
    public final Map<String, Snapshot> snapshots = new LinkedHashMap<>();
    public final Map<String, TurnBasedMatch> matches = new LinkedHashMap<>();
    public final List<ListenerHolder<?>> matchListeners = new ArrayList<>();
    public final List<String> apis;
    private final ConnectionCallbacks callbacks;
    private final OnConnectionFailedListener failedListener;
    private boolean connected;

    GoogleApiClient(ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener, List<String> apis) {
        this.callbacks = callbacks;
        this.failedListener = failedListener;
        this.apis = apis;
    }

    /** The local player signs in when asked: the connection succeeds at once. */
    public void connect() {
        connected = true;
        callbacks.onConnected(null);
    }

    /** The connection ends, and with it the match-update listeners registered on it. */
    public void disconnect() {
        connected = false;
        matchListeners.clear();
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnecting() {
        return false;
    }

    /** API calls are answered when made; the call object is its own pending result. */
    public <T extends PendingResult<?>> T execute(T call) {
        return call;
    }

    public <L> ListenerHolder<L> registerListener(L listener) {
        return new ListenerHolder<>(listener);
    }

    /** What the service delivers when a match changes on the other side. */
    public void notifyMatchUpdate(TurnBasedMatch match) {
        matches.put(match.getMatchId(), match);
        for (ListenerHolder<?> holder : new ArrayList<>(matchListeners)) {
            ((OnTurnBasedMatchUpdateReceivedListener) holder.getListener()).onTurnBasedMatchReceived(match);
        }
    }
}
