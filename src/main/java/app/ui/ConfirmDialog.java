package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled message with a button per option. The platform's dialog display shows it and runs the
 * chosen option's action.
 */
public class ConfirmDialog {
    public final String title;
    public final String message;
    public final List<Option> options = new ArrayList<>();

    public ConfirmDialog(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public static class Option {
        public final String label;
        public final Runnable action;

        public Option(String label, Runnable action) {
            this.label = label;
            this.action = action;
        }
    }
}
