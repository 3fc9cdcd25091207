package app.player;

/** The online-match client behind a remote player. */
public interface NetworkGameClient {
}
