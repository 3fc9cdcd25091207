// Stand-in for Google Play services' com.google.android.gms.games.Games (not served here): the Games
// API, its scope and options type, the leaderboards, achievements, turn-based, saved-games and players
// entry points, and the connected games client.
package com.google.android.gms.games;

import app.gamesclient.GamesConnection;
import app.gamesimpl.AchievementsApiImpl;
import app.gamesimpl.LeaderboardsApiImpl;
import app.gamesimpl.TurnBasedApiImpl;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.google.android.gms.games.snapshot.Snapshots;

public final class Games {
    public static final Api<GamesOptions> API = new Api<>("Games.API");
    public static final Scope SCOPE_GAMES = new Scope("https://www.googleapis.com/auth/games");
    public static final Leaderboards Leaderboards = new LeaderboardsApiImpl();
    public static final Achievements Achievements = new AchievementsApiImpl();
    public static final TurnBasedMultiplayer TurnBasedMultiplayer = new TurnBasedApiImpl();
    public static final Snapshots Snapshots = new Snapshots();
    public static final Players Players = new Players();

    public static final class GamesOptions {
    }

    private Games() {
    }

    /** The games client of a connected GoogleApiClient; as in the library, it must be connected. */
    public static BaseGmsClient getClient(GoogleApiClient client) {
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
