// Stand-in for Google Play services'
// com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener.
package com.google.android.gms.games.multiplayer.turnbased;

/**
 * Receives match updates from GoogleApiClient.notifyMatchUpdate.
 */
public interface OnTurnBasedMatchUpdateReceivedListener {
    void onTurnBasedMatchReceived(TurnBasedMatch match);

    void onTurnBasedMatchRemoved(String matchId);
}
