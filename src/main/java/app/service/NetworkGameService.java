package app.service;

/** The online turn-based game service behind a remote player. */
public interface NetworkGameService {
}
