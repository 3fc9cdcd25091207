/*
 * Holds one countdown per side in public fields that callers change in place, plus one fixed
 * no-limit flag shared by both sides; the getters read those fields directly.
 */
package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

/** Per-side countdown in seconds, or no time limit for either side. */
public final class TwoPlayerMutableTimeProfile implements TwoPlayerTimeProfile {
    public final boolean noTimeLimit;
    public int firstSec;
    public int secondSec;

    private TwoPlayerMutableTimeProfile(boolean noTimeLimit, int firstSec, int secondSec) {
        this.noTimeLimit = noTimeLimit;
        this.firstSec = firstSec;
        this.secondSec = secondSec;
    }

    public static TwoPlayerMutableTimeProfile create(int firstSec, int secondSec) {
        return new TwoPlayerMutableTimeProfile(false, firstSec, secondSec);
    }

    public static TwoPlayerMutableTimeProfile createNoTimeLimit() {
        return new TwoPlayerMutableTimeProfile(true, 0, 0);
    }

    @Override
    public boolean isNoTimeLimitForSide(GameSide side) {
        // One flag answers for either side.
        return noTimeLimit;
    }

    @Override
    public int getTimeLeftForSideSec(GameSide side) {
        // Any side other than FIRST reads secondSec; after createNoTimeLimit both sides read 0.
        return side == GameSide.FIRST ? firstSec : secondSec;
    }
}
