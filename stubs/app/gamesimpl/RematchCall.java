// Stand-in for Play Games' internal rematch call (an ApiMethodImpl): asks the in-memory service
// for a rematch of a finished match.
package app.gamesimpl;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

public final class RematchCall extends PendingResult<TurnBasedMultiplayer.InitiateMatchResult> {
    public RematchCall(GoogleApiClient client, String matchId) {
        super(new TurnBasedApiImpl().rematch(client, matchId).await());
    }
}
