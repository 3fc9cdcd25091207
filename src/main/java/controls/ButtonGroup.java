package controls;

import com.badlogic.gdx.scenes.scene2d.Actor;

import focus.Focusable;

import java.util.List;

/**
 * Joins a row of buttons into one group for controller and keyboard focus.
 */
public final class ButtonGroup {
    private ButtonGroup() {
    }

    /**
     * Links each focusable button east to the next and west to the previous one; with wrap the last
     * also leads to the first and back.
     */
    public static void equalize(List<? extends Actor> buttons, boolean wrap) {
        final int count = buttons.size();
        for (int i = 0; i < count; i++) {
            final int next = i + 1 < count ? i + 1 : wrap && count > 1 ? 0 : -1;
            if (next >= 0 && buttons.get(i) instanceof Focusable && buttons.get(next) instanceof Focusable) {
                final Focusable from = (Focusable) buttons.get(i);
                final Focusable to = (Focusable) buttons.get(next);
                from.neighbors().east.add(to);
                to.neighbors().west.add(from);
            }
        }
    }
}
