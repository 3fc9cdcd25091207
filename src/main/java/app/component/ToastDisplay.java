/*
 * Implements PieceSetLoader with Android UI: a long toast for plain messages and alert dialogs for
 * confirmations and prompts. The dialogs are built inside runOnUiThread, so they can be requested
 * from any thread, and their positive buttons hand work to the shared executor through
 * DismissAction or ShowFirstOptionAction. Negative buttons get a null listener.
 */
package app.component;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import app.display.PieceSetLoader;
import app.ui.ConfirmDialog;

import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.concurrent.Executor;

public class ToastDisplay implements PieceSetLoader
{
    public final Activity activity;
    /**
     * Button actions run here rather than on the UI thread; the click helpers read this field from
     * their owner.
     */
    public final Executor executor;

    @Override
    public void showMessage(String message)
    {
        // Unlike the dialogs, this call runs on the caller's thread.
        Toast.makeText(this.activity, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showConfirmation(Stage stage, String message, Runnable action, String actionLabel)
    {
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public final void run()
            {
                AlertDialog alert = new AlertDialog.Builder(activity).create();
                // The message becomes the dialog title, not its body, unlike showPrompt;
                // actionLabel must not be null, since isEmpty is called on it.
                alert.setTitle(message);
                // A button with a null listener only dismisses the dialog.
                // Android hides a button without a label, so an empty label shows Android's own OK.
                alert.setButton(DialogInterface.BUTTON_POSITIVE, actionLabel.isEmpty() ? activity.getString(android.R.string.ok) : actionLabel, new DismissAction(ToastDisplay.this, action));
                alert.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", (DialogInterface.OnClickListener) null);
                alert.show();
            }
        });
    }

    @Override
    public void showPrompt(Stage stage, ConfirmDialog actionOption)
    {
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public final void run()
            {
                AlertDialog dialog = new AlertDialog.Builder(activity).create();
                dialog.setMessage(actionOption.message);
                // Ok runs the first option's action through ShowFirstOptionAction, on the
                // executor, once pressed.
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Ok", new ShowFirstOptionAction(ToastDisplay.this, actionOption));
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", (DialogInterface.OnClickListener) null);
                dialog.show();
            }
        });
    }

    public ToastDisplay(Activity activity, Executor executor)
    {
        this.activity = activity;
        this.executor = executor;
    }
}
