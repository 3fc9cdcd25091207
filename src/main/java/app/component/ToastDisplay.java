package app.component;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import app.display.PieceSetLoader;
import app.ui.ConfirmDialog;

import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.concurrent.Executor;

/**
 * Android implementation of the display interface. Dialogs are built on the UI thread, and their
 * button actions run on the supplied executor.
 */
public class ToastDisplay implements PieceSetLoader
{
    public final Activity activity;
    public final Executor executor;

    @Override
    public void showMessage(String message)
    {
        CharSequence widget = message;
        // The value 1 is Toast.LENGTH_LONG. Unlike the dialogs, this call runs on the caller's
        // thread.
        Toast.makeText(this.activity, widget, 1).show();
    }

    @Override
    public void showConfirmation(Stage stage, String message, Runnable action, String actionLabel)
    {
        Activity host = this.activity;
        // AlertDialog has to be created and shown on the UI thread, so the work is posted there
        // from whichever thread called.
        host.runOnUiThread(new Runnable()
        {
            @Override
            public final void run()
            {
                AlertDialog alert = new AlertDialog.Builder(activity).create();
                alert.setTitle(message);
                // -1 is DialogInterface.BUTTON_POSITIVE and -2 is BUTTON_NEGATIVE. A button with a
                // null listener only dismisses the dialog.
                // Android hides a button without a label, so an empty label shows Android's own OK.
                alert.setButton(-1, actionLabel.isEmpty() ? activity.getString(android.R.string.ok) : actionLabel, new DismissAction(ToastDisplay.this, action));
                alert.setButton(-2, "Cancel", (DialogInterface.OnClickListener) null);
                alert.show();
            }
        });
    }

    @Override
    public void showPrompt(Stage stage, ConfirmDialog actionOption)
    {
        Activity host = this.activity;
        host.runOnUiThread(new Runnable()
        {
            @Override
            public final void run()
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                AlertDialog dialog = builder.create();
                dialog.setMessage(actionOption.message);
                // OK runs the prompt's first choice. Cancel only dismisses the dialog.
                dialog.setButton(-1, "Ok", new ShowFirstOptionAction(ToastDisplay.this, actionOption));
                dialog.setButton(-2, "Cancel", (DialogInterface.OnClickListener) null);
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
