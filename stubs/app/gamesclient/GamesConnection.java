// Stand-in for Play Games' internal games client (GamesClientImpl), named
// app.gamesclient.GamesConnection in the tree: its service answers from the in-memory
// GoogleApiClient stand-in; the screens it opens are plain intents that nothing answers.
package app.gamesclient;

import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class GamesConnection extends BaseGmsClient {
    public final GoogleApiClient client;
    public final long clientId;

    public GamesConnection(GoogleApiClient client) {
        this.client = client;
        this.clientId = System.identityHashCode(client);
    }

    public static void handleRemoteException(RemoteException e) {
        Log.w("GamesClientImpl", "service died", e);
    }

    /** Wraps the holder of a match-update listener for the service. */
    public static final class ListenerCallback {
        public final ListenerHolder<?> holder;

        public ListenerCallback(ListenerHolder<?> holder) {
            this.holder = holder;
        }
    }

    @Override
    public Object getService() {
        return new GamesService() {
            @Override
            public Intent getAllLeaderboardsIntent() {
                return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
            }

            @Override
            public Intent getLeaderboardIntent(String leaderboardId, int timeSpan, int collection) {
                // timeSpan and collection go unused in this stub, whereas Play Games opens the
                // leaderboard at the requested time span and collection.
                return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES").putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId);
            }

            @Override
            public Intent getAchievementsIntent() {
                return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
            }

            @Override
            public Intent getInvitationsIntent() {
                return new Intent("com.google.android.gms.games.SHOW_INVITATIONS");
            }

            @Override
            public Intent getSelectOpponentsIntent(int minPlayers, int maxPlayers, boolean allowAutomatch) {
                // allowAutomatch goes unused here, whereas Play Games uses it to decide whether
                // the opponent picker offers automatch.
                return new Intent("com.google.android.gms.games.SELECT_OPPONENTS").putExtra("min_automatch_players", minPlayers).putExtra("max_automatch_players", maxPlayers);
            }

            @Override
            public void registerMatchUpdateListener(ListenerCallback callback, long clientId) {
                if (!client.matchListeners.contains(callback.holder)) {
                    client.matchListeners.add(callback.holder);
                }
            }
        };
    }
}
