// Stand-in for Google Play services' com.google.android.gms.games.Players: the local player who
// signed in on the GoogleApiClient.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Players {
    public Player getCurrentPlayer(GoogleApiClient client) {
        return client.isConnected() ? new Player(client.playerId, client.playerName) : null;
    }
}
