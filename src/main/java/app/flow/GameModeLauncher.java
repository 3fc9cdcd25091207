package app.flow;

/** Starts a game in the mode that the current settings type selects. */
public interface GameModeLauncher {
    void startOnePlayer();

    void startTwoPlayer();

    void startNetwork();
}
