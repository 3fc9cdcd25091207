/*
 * Keeps milliseconds per side in a nested Clock and, while running is set, charges frame time to
 * the side to move. Clock.loadState fills the clock from a time profile, and a profile with no
 * limit on both sides turns every timeout check off. update reports the moment a side crosses
 * zero, and getTimeProfile turns the state back into a profile in whole seconds.
 */
package timer;

import board.GameState;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;
import java.util.function.Supplier;
import logging.Logger;
import logging.LoggerFactory;

/**
 * The game clock: while running, the time passed is charged to the side to move. Starts without a
 * time limit until a profile is loaded.
 */
public class TurnClock {
    public final Logger logger;
    public final TimeOutChecker timeOutChecker;
    public final TimeLeftProvider timeLeftProvider;
    public final Supplier<GameSide> sideToMove;
    public final GameState<?> board;
    public final Clock clock = new Clock();
    public boolean running;

    public TurnClock(LoggerFactory loggerFactory, TimeOutChecker timeOutChecker, TimeLeftProvider timeLeftProvider,
                     Supplier<GameSide> sideToMove, GameState<?> board) {
        this.logger = loggerFactory.create(TurnClock.class);
        this.timeOutChecker = timeOutChecker;
        this.timeLeftProvider = timeLeftProvider;
        this.sideToMove = sideToMove;
        this.board = board;
    }

    /** Charges the time passed to the side to move; true when that side has just run out. */
    public boolean update(float deltaSec) {
        // A stopped or unlimited clock charges nothing and never reports a timeout.
        if (!running || clock.noTimeLimit) {
            return false;
        }
        GameSide side = sideToMove.get();
        // Checking before and after the charge makes true come back once: a side already at or
        // below zero is not reported again.
        boolean before = hasTimedOut(side);
        // Fractions of a millisecond are dropped, so 0.0167 s charges 16 ms.
        clock.msLeft[side.ordinal()] -= (long) (deltaSec * 1000f);
        if (!before && hasTimedOut(side)) {
            logger.info("Side %s ran out of time", side);
            return true;
        }
        return false;
    }

    public boolean isTimedOut() {
        return hasTimedOut(sideToMove.get());
    }

    public boolean hasTimedOut(GameSide side) {
        return !clock.noTimeLimit && clock.msLeft[side.ordinal()] <= 0;
    }

    public TwoPlayerTimeProfile getTimeProfile() {
        return clock.noTimeLimit ? TwoPlayerMutableTimeProfile.createNoTimeLimit()
                : TwoPlayerMutableTimeProfile.create(clock.getTimeLeftForSideSec(GameSide.FIRST),
                        clock.getTimeLeftForSideSec(GameSide.SECOND));
    }

    /** Time left per side, in milliseconds. */
    public static final class Clock {
        public boolean noTimeLimit = true;
        public final long[] msLeft = new long[2];

        public void loadState(TwoPlayerTimeProfile profile) {
            // A limit on either side keeps the clock live for both sides.
            noTimeLimit = profile.isNoTimeLimitForSide(GameSide.FIRST) && profile.isNoTimeLimitForSide(GameSide.SECOND);
            for (GameSide side : GameSide.values()) {
                msLeft[side.ordinal()] = profile.getTimeLeftForSideSec(side) * 1000L;
            }
        }

        public int getTimeLeftForSideSec(GameSide side) {
            // Rounds up so a partial second still counts: 1500 ms gives 2, 1 ms gives 1, and -5000
            // ms gives -4, which max lifts to 0.
            return (int) Math.max(0, (msLeft[side.ordinal()] + 999) / 1000);
        }
    }
}
