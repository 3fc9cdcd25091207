package app.results;

import app.online.OnlineMatch;

/** An online update that replaces the current game with the one in these bytes. */
public final class ReloadResult {
    public final byte[] data;
    public final OnlineMatch match;

    public ReloadResult(byte[] data, OnlineMatch match) {
        this.data = data;
        this.match = match;
    }
}
