package adapters;

import games.GameEvents;

/** Adapts a game listener of the given kind for the listener registry. */
public class ListenerAdapter {
    public final GameEvents.GameListener listener;
    public final int kind;

    public ListenerAdapter(GameEvents.GameListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }
}
