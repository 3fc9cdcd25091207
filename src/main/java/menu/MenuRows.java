package menu;

import com.badlogic.gdx.scenes.scene2d.Actor;
import app.boardui.Screen;
import widgets.ButtonWidget;
import widgets.WidgetFactory;

/** Adds full-width labelled button rows to a screen. */
public final class MenuRows {
    private MenuRows() {
    }

    /** Adds one row holding a button (drawn highlighted if asked) and returns it for focus links. */
    public static Actor addRow(Screen screen, String title, WidgetFactory widgets, Runnable action, boolean highlighted) {
        ButtonWidget button = widgets.createButton(title, action);
        button.state.highlighted = highlighted;
        screen.add(button).prefWidth(900).prefHeight(150);
        screen.row().padTop(40.0f);
        return button;
    }
}
