package timer;

/** Asks whether the side to move has run out of time. */
public interface TimeOutChecker {
    boolean isTimeOut();
}
