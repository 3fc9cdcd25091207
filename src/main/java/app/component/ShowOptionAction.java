/*
 * On click, runs the action of the prompt's second option, index 1, on the owner's executor; the
 * option is looked up when the button is pressed.
 */
package app.component;

import android.content.DialogInterface;

import app.ui.ConfirmDialog;

public final class ShowOptionAction implements DialogInterface.OnClickListener
{
    public final ToastDisplay owner;
    public final ConfirmDialog prompt;

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        owner.executor.execute(prompt.options.get(1).action);
    }

    public ShowOptionAction(ToastDisplay owner, ConfirmDialog prompt)
    {
        this.owner = owner;
        this.prompt = prompt;
    }
}
