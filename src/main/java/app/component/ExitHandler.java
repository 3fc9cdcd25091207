/*
 * Exit action that holds a platform, an exit gate and an optional activity; exitApp ends the
 * libGDX application through Gdx.app.exit.
 */
package app.component;

import android.app.Activity;

import app.gate.ExitGate;
import app.platform.Platform;

import com.badlogic.gdx.Gdx;

public class ExitHandler implements ExitAction {

    public final Platform platform;
    public final ExitGate gate;
    /**
     * Not set by the constructor and not final, so it stays null until assigned from outside.
     */
    public Activity activity;

    public ExitHandler(Platform platform, ExitGate gate) {
        this.platform = platform;
        this.gate = gate;
    }


    @Override
    public void exitApp() {

        if (activity == null || platform != Platform.GOOGLE) {
            Gdx.app.exit();
        }

        if (gate.isOpen()) {
            Gdx.app.exit();
        }

        Gdx.app.exit();

    }



}
