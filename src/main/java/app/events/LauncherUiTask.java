package app.events;

import app.action.DispatchTask;

import com.rensalix.AndroidLauncher;

/** UI-thread work on the launcher; kind 3 takes the banner out of the layout (DispatchTask kind 0). */
public final class LauncherUiTask implements Runnable {

    public final AndroidLauncher.LauncherState launcher;

    public final int kind;

    public LauncherUiTask(AndroidLauncher.LauncherState launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public void run() {
        new DispatchTask(launcher, 0).run();
    }
}
