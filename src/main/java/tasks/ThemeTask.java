/*
 * A lifecycle step for the sign-in helper whose run acts only when kind is 2: it logs, disconnects
 * a connected client, and clears the connecting and resolving flags.
 */
package tasks;

import app.gamehelper.GameHelper;

/** Sign-in helper step of the activity's lifecycle; kind 2 is onStop: the client disconnects. */
public final class ThemeTask implements Runnable {
    public final GameHelper gameHelper;
    public final int kind;

    public ThemeTask(GameHelper gameHelper, int kind) {
        this.gameHelper = gameHelper;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            gameHelper.log("onStop");
            if (gameHelper.client != null && gameHelper.client.isConnected()) {
                gameHelper.log("Disconnecting client due to onStop");
                gameHelper.client.disconnect();
            }
            // Both flags are cleared even when there is no client or no live connection.
            gameHelper.connecting = false;
            gameHelper.resolving = false;
        }
    }
}
