package app.boardui;

/**
 * One menu entry: its label, what it runs, and whether it is shown highlighted.
 */
public class LabeledAction {
    public final String title;
    public final Runnable action;
    public final boolean enabled;

    public LabeledAction(String title, Runnable action) {
        this(title, action, false);
    }

    public LabeledAction(String title, Runnable action, boolean enabled) {
        this.title = title;
        this.action = action;
        this.enabled = enabled;
    }
}
