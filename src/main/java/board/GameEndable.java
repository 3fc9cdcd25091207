package board;

/** Tells whether the running game is over. */
public interface GameEndable {
    boolean isEnded();
}
