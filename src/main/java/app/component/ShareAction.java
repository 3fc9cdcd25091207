/*
 * Handles a dialog's share button: it queues a UiSetupTask on the owner's executor, then opens
 * Android's share chooser for a plain-text ACTION_SEND intent carrying the subject and text, and
 * runs onDone afterwards if one was given.
 */
package app.component;

import android.content.DialogInterface;
import android.content.Intent;

import app.action.UiSetupTask;

public final class ShareAction implements DialogInterface.OnClickListener
{
    public final DynamicLinkShare owner;
    public final String subject;
    public final String text;
    public final Runnable onDone;

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // The task is only queued, so depending on the executor it may run before or after the
        // chooser opens.
        owner.executor.execute(new UiSetupTask(owner, 1));
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
            owner.activity.startActivity(Intent.createChooser(sendIntent, "Share"));
            if (onDone != null) {
                onDone.run();
            }

        }catch (RuntimeException exception) {
            // A RuntimeException from building or starting the intent, or from onDone, ends the
            // click quietly, and onDone is skipped if the failure came first.
            exception.getMessage();
        }
    }

    public ShareAction(DynamicLinkShare owner, String subject, String text, Runnable onDone) {
        this.owner = owner;
        this.subject = subject;
        this.text = text;
        this.onDone = onDone;
    }
}
