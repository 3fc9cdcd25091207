// Stand-in for Google Play services' com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchConfig:
// the invited players and the number of auto-matched opponents of a new match.
package com.google.android.gms.games.multiplayer.turnbased;

import java.util.ArrayList;
import java.util.List;

/**
 * Invitees and auto-match count that TurnBasedMultiplayer.createMatch reads.
 */
public final class TurnBasedMatchConfig {
    final List<String> invitees;
    final int autoMatchPlayers;

    TurnBasedMatchConfig(List<String> invitees, int autoMatchPlayers) {
        this.invitees = invitees;
        this.autoMatchPlayers = autoMatchPlayers;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final List<String> invitees = new ArrayList<>();
        private int autoMatchPlayers;

        public Builder addInvitedPlayers(List<String> playerIds) {
            invitees.addAll(playerIds);
            return this;
        }

        /**
         * maxPlayers is ignored here: exactly minPlayers auto-matched opponents are added.
         */
        public Builder setAutoMatchCriteria(int minPlayers, int maxPlayers) {
            autoMatchPlayers = minPlayers;
            return this;
        }

        public TurnBasedMatchConfig build() {
            return new TurnBasedMatchConfig(invitees, autoMatchPlayers);
        }
    }
}
