package app.tasks;

import com.badlogic.gdx.scenes.scene2d.Actor;
import game.actions.GameBoardScreen;

/** Kind-switched task with one argument; kind 12: a controller was connected to the board screen. */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final Object arg;
    public final int kind;

    public DispatchRunnable(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12) {
            // Focus starts on the first focusable actor, so the controller can move it from there.
            GameBoardScreen<?, ?, ?, ?> screen = (GameBoardScreen<?, ?, ?, ?>) target;
            if (screen.getFocusedActor() == null && screen.getFocusableActors().size > 0) {
                Actor first = screen.getFocusableActors().first();
                screen.setFocusedActor(first);
            }
        }
    }
}
