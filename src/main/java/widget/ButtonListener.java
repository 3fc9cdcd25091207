package widget;

import widgets.ButtonWidget;
import widgets.WidgetFactory;

/** Sets up a new text button: kind 1 wraps its text, so a long slot label fits the button. */
public final class ButtonListener {
    public final WidgetFactory factory;
    public final int kind;

    public ButtonListener(WidgetFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    public void apply(ButtonWidget button) {
        button.getLabel().setWrap(kind == 1);
    }
}
