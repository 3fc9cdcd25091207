package app.service;

/** The online turn-based game service behind a remote player. */
public interface NetworkGameService {
    /** Sends the local side's turn on the current match: the game's data, the other participant to move. */
    void takeTurn(byte[] data);
}
