package widget;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import widgets.WidgetFactory;

/** Picks the style of a text button from the factory: kind 1 the flat style, other kinds the small flat one. */
public final class ButtonCallback {
    public final WidgetFactory factory;
    public final int kind;

    public ButtonCallback(WidgetFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    public TextButton.TextButtonStyle style() {
        return kind == 1 ? factory.flatButtonStyle : factory.flatSmallButtonStyle;
    }
}
