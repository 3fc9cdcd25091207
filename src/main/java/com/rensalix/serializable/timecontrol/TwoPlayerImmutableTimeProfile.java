/*
 * Combines two clock profiles into one fixed profile that holds, for each side, the tighter of the
 * two limits. createMin reads both profiles once per side, and the getters only index two per-side
 * arrays by the side's ordinal.
 */
package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

/** Fixed per-side clock state. */
public final class TwoPlayerImmutableTimeProfile implements TwoPlayerTimeProfile {
    private final boolean[] noTimeLimit;
    private final int[] secondsLeft;

    private TwoPlayerImmutableTimeProfile(boolean[] noTimeLimit, int[] secondsLeft) {
        this.noTimeLimit = noTimeLimit;
        this.secondsLeft = secondsLeft;
    }

    /** Per side, the smaller time left of the two; a side without a limit in one takes the other's. */
    public static TwoPlayerImmutableTimeProfile createMin(TimeProfile a, TimeProfile b) {
        boolean[] noLimit = new boolean[2];
        int[] left = new int[2];
        for (GameSide side : GameSide.values()) {
            int i = side.ordinal();
            noLimit[i] = a.isNoTimeLimitForSide(side) && b.isNoTimeLimitForSide(side);
            // A side unlimited in a takes b's seconds, and the reverse. For example, a unlimited
            // and b at 300 gives 300, while 120 and 90 give 90. When both are unlimited the flag
            // is true and b's seconds are stored.
            if (a.isNoTimeLimitForSide(side)) {
                left[i] = b.getTimeLeftForSideSec(side);
            } else if (b.isNoTimeLimitForSide(side)) {
                left[i] = a.getTimeLeftForSideSec(side);
            } else {
                left[i] = Math.min(a.getTimeLeftForSideSec(side), b.getTimeLeftForSideSec(side));
            }
        }
        return new TwoPlayerImmutableTimeProfile(noLimit, left);
    }

    @Override
    public boolean isNoTimeLimitForSide(GameSide side) {
        return noTimeLimit[side.ordinal()];
    }

    @Override
    public int getTimeLeftForSideSec(GameSide side) {
        return secondsLeft[side.ordinal()];
    }
}
