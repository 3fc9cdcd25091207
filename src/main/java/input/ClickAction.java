/*
 * A scene2d click listener that runs its stored Runnable on each click, ignoring the event and
 * click position.
 */
package input;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/** Runs the action when the actor is clicked. */
public class ClickAction extends ClickListener {
    public final Runnable action;

    public ClickAction(Runnable action) {
        this.action = action;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        action.run();
    }
}
