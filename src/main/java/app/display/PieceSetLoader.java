package app.display;

import app.ui.ConfirmDialog;
import com.badlogic.gdx.scenes.scene2d.Stage;

/** Shows messages, confirmations and prompts. */
public interface PieceSetLoader extends pieces.PieceSetLoader {
    void showMessage(String message);

    void showConfirmation(Stage stage, String message, Runnable action, String actionLabel);

    void showPrompt(Stage stage, ConfirmDialog prompt);

    /** The board's name for showConfirmation. */
    @Override
    default void confirm(Stage stage, String message, Runnable action, String actionLabel) {
        showConfirmation(stage, message, action, actionLabel);
    }

    /** The board's name for showPrompt. */
    @Override
    default void show(Stage stage, ConfirmDialog dialog) {
        showPrompt(stage, dialog);
    }
}
