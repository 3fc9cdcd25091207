package games;

/** Game events; its listener type is what the listener registry adapts. */
public class GameEvents {
    /** Listens to game events. */
    public static class GameListener {
    }
}
