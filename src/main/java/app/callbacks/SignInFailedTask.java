package app.callbacks;

import app.gamehelper.GameHelper;

/** Sign-in helper step; kind 3 reports a failed sign-in to the helper's listener. */
public final class SignInFailedTask implements Runnable {
    public final GameHelper gameHelper;
    public final int kind;

    public SignInFailedTask(GameHelper gameHelper, int kind) {
        this.gameHelper = gameHelper;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            gameHelper.notifyListener(false);
        }
    }
}
