package app.tasks;

import app.widgets.CoordActor;
import com.badlogic.gdx.scenes.scene2d.Actor;
import game.actions.GameBoardScreen;

/**
 * Kind-switched task with one argument; kind 12: a controller was connected to the board screen, or
 * the board was refreshed (which clears the focusables).
 */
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
            GameBoardScreen<?, ?, ?, ?> screen = (GameBoardScreen<?, ?, ?, ?>) target;
            // The board's cells are offered for focus (the screen takes them with keyboard navigation
            // or a controller); focus goes back to the cell it was on.
            for (Actor cell : screen.board.getChildren()) {
                if (cell instanceof CoordActor) {
                    screen.addFocusableActor(cell);
                    if (((CoordActor) cell).coordinate.equals(screen.focusedCoord)) {
                        screen.setFocusedActor(cell);
                    }
                }
            }
            // Focus starts on the first focusable actor, so the controller can move it from there.
            if (screen.getFocusedActor() == null && screen.getFocusableActors().size > 0) {
                screen.setFocusedActor(screen.getFocusableActors().first());
            }
        }
    }
}
