package widgets;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;

import focus.Focusable;
import focus.Neighbors;

/**
 * The app's skinned button: an optional icon before the text, run on click. A highlighted button
 * is drawn as checked; a focused one as under the pointer.
 */
public class ButtonWidget extends TextButton implements Focusable {
    public final State state = new State();
    public final Icon icon = new Icon();
    public final Neighbors neighbors = new Neighbors();
    private boolean focused;

    public ButtonWidget(String text, TextButtonStyle style, final Runnable action) {
        super(text, style);
        clearChildren();
        add(icon);
        add(getLabel()).expand().fill();
        addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                action.run();
            }
        });
    }

    /** An inactive button is greyed out and ignores touches. */
    public void setActive(boolean active) {
        setDisabled(!active);
        setTouchable(active ? Touchable.enabled : Touchable.disabled);
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        // state is still null while the TextButton constructor sizes the button.
        if (state != null && !isDisabled() && !isPressed()) {
            if (state.highlighted && getStyle().checked != null) {
                return getStyle().checked;
            }
            if (focused && getStyle().over != null) {
                return getStyle().over;
            }
        }
        return super.getBackgroundDrawable();
    }

    @Override
    public Neighbors neighbors() {
        return neighbors;
    }

    @Override
    public void gainFocus() {
        focused = true;
    }

    @Override
    public void loseFocus() {
        focused = false;
    }

    public static class State {
        public boolean highlighted;
    }

    /** The icon image; flipped draws it mirrored, so one arrow serves both ways. */
    public static class Icon extends Image {
        public boolean flipped;

        @Override
        public void draw(Batch batch, float parentAlpha) {
            setOrigin(Align.center);
            setScaleX(flipped ? -1 : 1);
            super.draw(batch, parentAlpha);
        }
    }
}
