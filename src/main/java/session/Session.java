package session;

/** The game/user session. */
public class Session {
}
