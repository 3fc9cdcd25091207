/*
 * Base for screens laid out as tables. Subclasses name themselves for toString and say whether
 * they show a back button, and layout by default only validates.
 */
package app.boardui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import geometry.Cache;

/**
 * A screen of content laid out as a table.
 */
public abstract class Screen extends Table {
    public Screen() {
    }

    public abstract void onHide();

    public abstract boolean hasBackButton();

    public abstract String getScreenName();

    @Override
    public String toString() {
        return "Screen " + getScreenName();
    }


    public void layout(Cache resolution) {
        validate();
    }
}
