// Stand-in for the Play Games entry points that the tree names app.gamesapi.GamesApi (the library's
// com.google.android.gms.games.Games: its Api, scope, Leaderboards, Achievements,
// TurnBasedMultiplayer and the connected games client).
package app.gamesapi;

import app.achievementsapi.AchievementsApi;
import app.gamesclient.GamesConnection;
import app.gamesimpl.AchievementsApiImpl;
import app.gamesimpl.LeaderboardsApiImpl;
import app.gamesimpl.TurnBasedApiImpl;
import app.gmsclient.ServiceClient;
import app.leaderboardsapi.LeaderboardsApi;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

public final class GamesApi {
    public static final Api<Games.GamesOptions> api = new Api<>("Games.API");
    public static final Scope scope = new Scope("https://www.googleapis.com/auth/games");
    public static final LeaderboardsApi leaderboards = new LeaderboardsApiImpl();
    public static final AchievementsApi achievements = new AchievementsApiImpl();
    public static final TurnBasedMultiplayer turnBasedMultiplayer = new TurnBasedApiImpl();

    private GamesApi() {
    }

    /** The games client of a connected GoogleApiClient; as in the library, it must be connected. */
    public static ServiceClient getClient(GoogleApiClient client) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient must be connected.");
        }
        return new GamesConnection(client);
    }

    /** The games client, or null when the GoogleApiClient is not connected. */
    public static GamesConnection getClientImpl(GoogleApiClient client, boolean required) {
        return client.isConnected() ? new GamesConnection(client) : null;
    }
}
