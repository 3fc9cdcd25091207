package app.component;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import app.action.UiSetupTask;

/**
 * Dialog click handler that opens the system share sheet with a plain-text subject and body.
 */
public final class ShareAction implements DialogInterface.OnClickListener
{
    public final DynamicLinkShare owner;
    public final String subject;
    public final String text;
    public final Runnable onDone;

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        DynamicLinkShare share = this.owner;
        String subject = this.subject;
        String text = this.text;
        Runnable onDone = this.onDone;
        // Queued before the intent is built, so this task runs even if starting the share sheet
        // fails.
        UiSetupTask setupTask = new UiSetupTask(share, 1);
        share.executor.execute(setupTask);
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction("android.intent.action.SEND");
            sendIntent.setType("text/plain");
            sendIntent.putExtra("android.intent.extra.SUBJECT", subject);
            sendIntent.putExtra("android.intent.extra.TEXT", text);
            Activity activity = share.activity;
            String chooserTitle = "Share";
            // The chooser makes the user pick an app each time instead of using a default handler.
            Intent shareIntent = Intent.createChooser(sendIntent, (CharSequence) chooserTitle);
            activity.startActivity(shareIntent);
            // onDone is optional. It runs only after startActivity returns without throwing.
            if (onDone != null) {
                onDone.run();
            }

        }catch (RuntimeException exception) {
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
