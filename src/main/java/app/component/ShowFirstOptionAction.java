/*
 * On click, runs the action of the prompt's first option on the owner's executor; the option is
 * looked up when the button is pressed, not when the listener is built.
 */
package app.component;

import android.content.DialogInterface;

import app.ui.ConfirmDialog;

public final class ShowFirstOptionAction implements DialogInterface.OnClickListener
{
    public final ToastDisplay owner;
    public final ConfirmDialog prompt;

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        owner.executor.execute(prompt.options.get(0).action);
    }

    public ShowFirstOptionAction(ToastDisplay owner, ConfirmDialog prompt)
    {
        this.owner = owner;
        this.prompt = prompt;
    }
}
