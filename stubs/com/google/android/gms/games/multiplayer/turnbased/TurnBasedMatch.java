// Stand-in for Google Play services' com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch:
// a turn-based match as the in-memory service keeps it (participants, whose turn, data, status).
package com.google.android.gms.games.multiplayer.turnbased;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Match fields that TurnBasedMultiplayer edits in place; the creator moves first.
 */
public final class TurnBasedMatch implements Parcelable {
    public static final int MATCH_STATUS_ACTIVE = 1;
    public static final int MATCH_STATUS_COMPLETE = 2;
    public static final int MATCH_TURN_STATUS_MY_TURN = 1;
    public static final int MATCH_TURN_STATUS_THEIR_TURN = 2;
    public static final int MATCH_TURN_STATUS_COMPLETE = 3;

    final String matchId;
    final String localParticipantId;
    final List<String> participantIds;
    String pendingParticipantId;
    int status = MATCH_STATUS_ACTIVE;
    byte[] data;
    int version;
    String rematchId;

    TurnBasedMatch(String matchId, String localParticipantId, List<String> participantIds) {
        this.matchId = matchId;
        this.localParticipantId = localParticipantId;
        this.participantIds = new ArrayList<>(participantIds);
        this.pendingParticipantId = localParticipantId;
    }

    public String getMatchId() {
        return matchId;
    }

    public byte[] getData() {
        return data;
    }

    public int getVersion() {
        return version;
    }

    public int getStatus() {
        return status;
    }

    public int getTurnStatus() {
        if (status != MATCH_STATUS_ACTIVE) {
            return MATCH_TURN_STATUS_COMPLETE;
        }
        return localParticipantId.equals(pendingParticipantId) ? MATCH_TURN_STATUS_MY_TURN : MATCH_TURN_STATUS_THEIR_TURN;
    }

    public ArrayList<String> getParticipantIds() {
        return new ArrayList<>(participantIds);
    }

    /**
     * Participant ids equal player ids here, unlike the library, which gives each player a
     * separate participant id.
     */
    public String getParticipantId(String playerId) {
        return participantIds.contains(playerId) ? playerId : null;
    }

    public String getPendingParticipantId() {
        return pendingParticipantId;
    }

    public boolean canRematch() {
        return status == MATCH_STATUS_COMPLETE && rematchId == null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the match id, unlike the library.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(matchId);
    }

    @Override
    public String toString() {
        return "TurnBasedMatch{" + matchId + ", version " + version + "}";
    }
}
