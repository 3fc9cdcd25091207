package session;

/** A game position that the AI search can explore. */
public interface GameSession {
}
