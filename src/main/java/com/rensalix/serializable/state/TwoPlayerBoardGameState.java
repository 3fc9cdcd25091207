package com.rensalix.serializable.state;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.timecontrol.TimeProfile;

import java.util.List;

/** Serializable snapshot of a game: settings, clocks and moves, for saves and online turns. */
public final class TwoPlayerBoardGameState<COORD, DIM, MOVE> {
    public final TwoPlayerBoardGameSettings settings;
    public final TimeProfile timeProfile;
    public final int turnCount;
    public final List<MOVE> moves;
    public final String id;
    public final int moveCount;

    public TwoPlayerBoardGameState(TwoPlayerBoardGameSettings settings, TimeProfile timeProfile,
                                   int turnCount, List<MOVE> moves, String id, int moveCount) {
        this.settings = settings;
        this.timeProfile = timeProfile;
        this.turnCount = turnCount;
        this.moves = moves;
        this.id = id;
        this.moveCount = moveCount;
    }

    public List<MOVE> getMoves() {
        return moves;
    }

    /** The number of recorded moves that count as played. */
    public int getMoveCount() {
        return moveCount;
    }

    public TimeProfile getTimeProfile() {
        return timeProfile;
    }
}
