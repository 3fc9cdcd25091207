// Stand-in for Google Play services' com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer:
// matches live in memory on the GoogleApiClient. An auto-match pairs the local player with one
// opponent at once, the creator moving first; a turn is refused unless the match is active and it
// is the mover's turn.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.GamesStatusCodes;

import java.util.ArrayList;
import java.util.List;

public class TurnBasedMultiplayer {

    /** Result of creating a match, a rematch or a turn: the match as it stands after the call. */
    public static final class InitiateMatchResult implements Result {
        private final Status status;
        private final TurnBasedMatch match;

        InitiateMatchResult(int statusCode, TurnBasedMatch match) {
            this.status = new Status(statusCode);
            this.match = match;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        public TurnBasedMatch getMatch() {
            return match;
        }
    }

    public PendingResult<InitiateMatchResult> createMatch(GoogleApiClient client, TurnBasedMatchConfig config) {
        List<String> participants = new ArrayList<>();
        participants.add(client.playerId);
        participants.addAll(config.invitees);
        for (int i = 1; i <= config.autoMatchPlayers; i++) {
            participants.add("auto_opponent_" + i);
        }
        return started(client, new TurnBasedMatch("match_" + (client.matches.size() + 1), client.playerId, participants));
    }

    public PendingResult<InitiateMatchResult> takeTurn(GoogleApiClient client, String matchId, byte[] matchData, String pendingParticipantId) {
        return turn(client, matchId, client.playerId, matchData, pendingParticipantId);
    }

    /**
     * Not a library member: the other side's turn, as the service would take it from the other
     * device; the turn passes back to the local player and the client's match listeners hear of it.
     */
    public PendingResult<InitiateMatchResult> takeOpponentTurn(GoogleApiClient client, String matchId, byte[] matchData) {
        TurnBasedMatch match = client.matches.get(matchId);
        String mover = match == null || client.playerId.equals(match.pendingParticipantId) ? null : match.pendingParticipantId;
        PendingResult<InitiateMatchResult> result = turn(client, matchId, mover, matchData, client.playerId);
        if (result.await().getStatus().isSuccess()) {
            client.notifyMatchUpdate(match);
        }
        return result;
    }

    public PendingResult<InitiateMatchResult> finishMatch(GoogleApiClient client, String matchId) {
        TurnBasedMatch match = client.matches.get(matchId);
        if (match == null) {
            return new PendingResult<>(new InitiateMatchResult(GamesStatusCodes.STATUS_MATCH_NOT_FOUND, null));
        }
        match.status = TurnBasedMatch.MATCH_STATUS_COMPLETE;
        match.version++;
        return new PendingResult<>(new InitiateMatchResult(GamesStatusCodes.STATUS_OK, match));
    }

    public PendingResult<InitiateMatchResult> rematch(GoogleApiClient client, String matchId) {
        TurnBasedMatch old = client.matches.get(matchId);
        if (old == null || !old.canRematch()) {
            return new PendingResult<>(new InitiateMatchResult(GamesStatusCodes.STATUS_MATCH_ERROR_INVALID_MATCH_STATE, old));
        }
        PendingResult<InitiateMatchResult> result = started(client, new TurnBasedMatch("match_" + (client.matches.size() + 1), client.playerId, old.participantIds));
        old.rematchId = result.await().getMatch().matchId;
        return result;
    }

    private static PendingResult<InitiateMatchResult> started(GoogleApiClient client, TurnBasedMatch match) {
        client.matches.put(match.matchId, match);
        return new PendingResult<>(new InitiateMatchResult(GamesStatusCodes.STATUS_OK, match));
    }

    private static PendingResult<InitiateMatchResult> turn(GoogleApiClient client, String matchId, String mover, byte[] data, String next) {
        TurnBasedMatch match = client.matches.get(matchId);
        if (match == null) {
            return new PendingResult<>(new InitiateMatchResult(GamesStatusCodes.STATUS_MATCH_NOT_FOUND, null));
        }
        if (match.status != TurnBasedMatch.MATCH_STATUS_ACTIVE || !match.pendingParticipantId.equals(mover) || !match.participantIds.contains(next)) {
            return new PendingResult<>(new InitiateMatchResult(GamesStatusCodes.STATUS_MATCH_ERROR_INVALID_MATCH_STATE, match));
        }
        match.data = data == null ? null : data.clone();
        match.pendingParticipantId = next;
        match.version++;
        return new PendingResult<>(new InitiateMatchResult(GamesStatusCodes.STATUS_OK, match));
    }
}
