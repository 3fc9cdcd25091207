/*
 * Holds an unchangeable title, action and enabled flag for one menu entry; the two-argument
 * constructor leaves the item disabled, so enabling needs the three-argument form.
 */
package app.boardui;

public final class MenuItem {
    public final String title;
    public final Runnable action;
    public final boolean enabled;

    public MenuItem(String title, Runnable action) {
        this.title = title;
        this.action = action;
        this.enabled = false;
    }

    public MenuItem(String title, Runnable action, boolean enabled) {
        this.title = title;
        this.action = action;
        this.enabled = enabled;
    }
}
