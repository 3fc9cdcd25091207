/*
 * Runs the stored task on the owner ToastDisplay's executor when the dialog button is clicked,
 * whichever dialog or button index is reported.
 */
package app.component;

import android.content.DialogInterface;

public final class DismissAction implements DialogInterface.OnClickListener
{
    public final ToastDisplay owner;
    public final Runnable task;

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        owner.executor.execute(task);
    }

    public DismissAction(ToastDisplay owner, Runnable task)
    {
        this.owner = owner;
        this.task = task;
    }
}
