package app.online;

/** Receives online match updates and raw game data from the game services. */
public interface OnlineMatchListener {
    void onOnlineMatch(OnlineMatch match, boolean force);

    void onGameDataReceived(byte[] data);
}
