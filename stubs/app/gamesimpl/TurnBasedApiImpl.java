// Stand-in for Play Games' internal turn-based implementation (TurnBasedMultiplayerImpl).
package app.gamesimpl;

import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

public final class TurnBasedApiImpl extends TurnBasedMultiplayer {
}
