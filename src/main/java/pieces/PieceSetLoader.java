package pieces;

import app.ui.ConfirmDialog;
import com.badlogic.gdx.scenes.scene2d.Stage;

/** Shows the game's dialogs on a stage: a confirmation with one action, or a dialog with its own options. */
public interface PieceSetLoader {
  void confirm(Stage stage, String message, Runnable action, String actionLabel);

  void show(Stage stage, ConfirmDialog dialog);
}
