package app.display;

import app.ui.ConfirmDialog;
import com.badlogic.gdx.scenes.scene2d.Stage;

/** Shows messages, confirmations and prompts. */
public interface PieceSetLoader {
    void showMessage(String message);

    void showConfirmation(Stage stage, String message, Runnable action, String actionLabel);

    void showPrompt(Stage stage, ConfirmDialog prompt);
}
