package app.dispatch;

import app.boardui.ItemListScreen;
import app.util.ValueHolder;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import widgets.WidgetFactory;

/**
 * A (target, arg, kind) action. Kind 3: after a row button of an item list ran, refresh the
 * list's labels. Kind 5: give the select box in the holder the factory's current style again.
 */
public final class ItemCallback implements Runnable {
    public final Object target;
    public final Object arg;
    public final int kind;

    public ItemCallback(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((ItemListScreen<?>) target).refresh();
        } else {
            SelectBox<?> box = (SelectBox<?>) ((ValueHolder<?>) arg).get();
            box.setStyle(new SelectBox.SelectBoxStyle(((WidgetFactory) target).selectBoxStyle));
        }
    }
}
