// Stand-in for Play Games' service interface (IGamesService), named app.gamesclient.GamesService in
// the tree: the intents of the Play Games screens and the match-update registration.
package app.gamesclient;

import android.content.Intent;
import android.os.RemoteException;

public interface GamesService {
    Intent getAllLeaderboardsIntent() throws RemoteException;

    Intent getLeaderboardIntent(String leaderboardId, int timeSpan, int collection) throws RemoteException;

    Intent getAchievementsIntent() throws RemoteException;

    Intent getInvitationsIntent() throws RemoteException;

    Intent getSelectOpponentsIntent(int minPlayers, int maxPlayers, boolean allowAutomatch) throws RemoteException;

    void registerMatchUpdateListener(GamesConnection.ListenerCallback callback, long clientId) throws RemoteException;
}
