package app.util;

import ui.view.Navigator;

/** A (navigator, mode) action; mode 8 shows the score board through the navigator. */
public final class ScreenNavigation implements Runnable {
    public final Navigator navigator;
    public final int mode;

    public ScreenNavigation(Navigator navigator, int mode) {
        this.navigator = navigator;
        this.mode = mode;
    }

    @Override
    public void run() {
        navigator.notifyAction();
    }
}
